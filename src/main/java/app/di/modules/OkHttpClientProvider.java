/*
 * Builds an OkHttpClient with a basic logging interceptor, two network interceptors, the injected
 * disk cache, and 15-second connect and read timeouts. A new client is built on each get().
 * Clients share one Cache object only if the cache provider returns the same one.
 */
package app.di.modules;

import app.analytics.AppModule;
import app.data.CacheInterceptor;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

public final class OkHttpClientProvider implements Provider {
  public final AppModule module;

  public final Provider<Cache> cacheProvider;

  public OkHttpClientProvider(AppModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    Cache cache = cacheProvider.get();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(LogAdapter.INSTANCE);
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    // Application interceptors see every call once, including those answered from the cache; BASIC
    // level logs only request and response lines.
    builder.addInterceptor(loggingInterceptor);
    StethoInterceptor stethoInterceptor = new StethoInterceptor();
    // Network interceptors run after the cache and in the order added, so Stetho wraps
    // CacheInterceptor and both see only requests that reach the network.
    builder.addNetworkInterceptor(stethoInterceptor);
    CacheInterceptor cacheInterceptor = new CacheInterceptor();
    builder.addNetworkInterceptor(cacheInterceptor);
    builder.cache(cache);
    TimeUnit unit = TimeUnit.SECONDS;
    builder.connectTimeout(15L, unit);
    builder.readTimeout(15L, unit);
    OkHttpClient client = builder.build();
    return client;
  }
}
