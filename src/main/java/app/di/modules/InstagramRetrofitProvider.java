/*
 * Each get() builds an HTTP client for a fixed endpoint URL string. The OkHttpClient comes from
 * the injected provider, and ViewUtils.createBuilder starts a Retrofit.Builder from it and the
 * module. A Gson converter and an RxJava2 call adapter are added, and ViewUtils.addAndBuild turns
 * the builder into the returned object.
 */
package app.di.modules;

import app.analytics.AppModule;
import app.util.ViewUtils;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class InstagramRetrofitProvider implements Provider {
  public final AppModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public InstagramRetrofitProvider(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Object get() {
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    Retrofit.Builder builder = ViewUtils.createBuilder(module, okHttpClient, "okHttpClient", okHttpClient);
    GsonConverterFactory converterFactory = GsonConverterFactory.create();
    // Adding to converterFactories() registers Gson for request and response body conversion.
    builder.converterFactories().add(converterFactory);
    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
    return ViewUtils.addAndBuild(builder.callAdapterFactories(), callAdapterFactory, builder,
        "https://www.instagram.com/",
        "Retrofit.Builder()\n     \u2026NDPOINT)\n        .build()");
  }
}
