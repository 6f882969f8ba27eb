/*
 * Wraps the app's default SharedPreferences in an RxSharedPreferences so values can be read as
 * observable streams; each get() creates a new wrapper.
 */
package app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.analytics.AppModule;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

public final class PreferencesProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public PreferencesProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The Context is fetched per call, so whichever context the provider returns decides which
    // default preferences file is opened.
    Context context = contextProvider.get();
    SharedPreferences defaultSharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context);
    // Fails fast with a NullPointerException whose message is preferences == null, before create()
    // is reached.
    Objects.requireNonNull(defaultSharedPreferences, "preferences == null");
    RxSharedPreferences preferences = RxSharedPreferences.create(defaultSharedPreferences);
    return preferences;
  }
}
