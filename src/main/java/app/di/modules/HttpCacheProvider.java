/*
 * Builds an OkHttp Cache rooted at an http-cache subfolder of the app's cache directory. The
 * Context comes from the injected provider at call time, and every get() constructs a new Cache
 * object.
 */
package app.di.modules;

import android.content.Context;

import app.analytics.AppModule;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class HttpCacheProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public HttpCacheProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // 50 MiB cache in the app's cache directory
    return new Cache(new File(context.getCacheDir(), "http-cache"), 52428800L);
  }
}
