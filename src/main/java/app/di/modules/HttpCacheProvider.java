package app.di.modules;

import android.content.Context;

import java.io.File;

/**
 * Places the cache under the app's cache directory, which the system may clear when storage runs
 * low.
 */
public final class HttpCacheProvider implements b0.a.a {
  public final AppModule module;

  public final b0.a.a<Context> contextProvider;

  public HttpCacheProvider(AppModule module, b0.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // 50 MiB cache in the app's cache directory
    return new e0.g(new File(context.getCacheDir(), "http-cache"), 52428800L);
  }
}
