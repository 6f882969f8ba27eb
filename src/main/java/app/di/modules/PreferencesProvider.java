package app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Objects;

public final class PreferencesProvider implements b0.a.a {
  public final AppModule module;

  public final b0.a.a<Context> contextProvider;

  public PreferencesProvider(AppModule module, b0.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // Uses the app-wide default preferences file, so values are shared with any other code reading
    // it.
    SharedPreferences defaultSharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context);
    Long defaultValue = d.f.a.a.f.c_4;
    // Fails here with a clear message instead of later inside the wrapper.
    Objects.requireNonNull(defaultSharedPreferences, "preferences == null");
    d.f.a.a.f preferences = new d.f.a.a.f(defaultSharedPreferences);
    return preferences;
  }
}
