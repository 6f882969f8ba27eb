package app.di.modules;

import app.data.CacheInterceptor;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import e0.b0_2;

import java.util.concurrent.TimeUnit;

public final class OkHttpClientProvider implements b0.a.a {
  public final AppModule module;

  public final b0.a.a<e0.g> cacheProvider;

  public OkHttpClientProvider(AppModule module, b0.a.a<e0.g> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    e0.g cache = cacheProvider.get();
    b0_2.b builder = new b0_2.b();
    e0.o0.a loggingInterceptor = new e0.o0.a(HttpLogger.INSTANCE);
    // BASIC logs request and response lines only, not headers or bodies.
    loggingInterceptor.c = e0.o0.a.a_2.BASIC;
    builder.e.add(loggingInterceptor);
    StethoInterceptor stethoInterceptor = new StethoInterceptor();
    // Interceptors in this list run in insertion order, so Stetho sees the request before
    // CacheInterceptor does.
    builder.f_3.add(stethoInterceptor);
    CacheInterceptor cacheInterceptor = new CacheInterceptor();
    builder.f_3.add(cacheInterceptor);
    builder.j = cache;
    builder.k = null;
    TimeUnit unit = TimeUnit.SECONDS;
    // Both timeouts are 15 seconds; any timeout not set here keeps the builder default.
    builder.y = e0.n0.e.c("timeout", 15L, unit);
    builder.z = e0.n0.e.c("timeout", 15L, unit);
    b0_2 client = new b0_2(builder);
    return client;
  }
}
