/*
 * Produces the VideoApi by having the injected Retrofit instance generate an implementation of
 * that interface on each get() call, after checking that the provider returned a non-null
 * Retrofit.
 */
package app.playlist.mapper;

import app.youtube.playlist.VideoApi;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class VideosServiceFactory implements Provider {
   public final Provider<Retrofit> retrofitProvider;

   public VideosServiceFactory(Provider<Retrofit> p) {
      this.retrofitProvider = p;
   }

   @Override
   public final Object get() {
      Retrofit retrofit = this.retrofitProvider.get();
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object service = retrofit.create(VideoApi.class);
      Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(VideosService::class.java)");
      return (VideoApi)service;
   }
}
