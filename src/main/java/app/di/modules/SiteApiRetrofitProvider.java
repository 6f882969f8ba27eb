package app.di.modules;

import app.util.ViewUtils;

import e0.b0_2;

import h0.x_2;

public final class SiteApiRetrofitProvider implements b0.a.a {
  public final AppModule module;

  public final b0.a.a<b0_2> okHttpClientProvider;

  public SiteApiRetrofitProvider(AppModule module, b0.a.a<b0_2> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Object get() {
    // A new Retrofit instance is built on every call, but it reuses whatever client the provider
    // hands out.
    b0_2 okHttpClient = okHttpClientProvider.get();
    x_2.b builder = ViewUtils.newRetrofitBuilder(module, okHttpClient, "okHttpClient", okHttpClient);
    h0.b0.a.a converterFactory = h0.b0.a.a.c();
    // The converter factory must be registered before building; adding it later has no effect on
    // this instance.
    builder.d.add(converterFactory);
    h0.a0.a.f callAdapterFactory = h0.a0.a.f.b();
    // Retrofit rejects a base URL whose path does not end in a slash, so keep the trailing one.
    return ViewUtils.buildRetrofit(builder.e, callAdapterFactory, builder,
        "https://site.api.espn.com/apis/site/v2/sports/mma/",
        "Retrofit.Builder()\n     \u2026NDPOINT)\n        .build()");
  }
}
