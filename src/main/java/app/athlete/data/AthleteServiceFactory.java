/*
 * Builds the AthleteService by having the injected Retrofit instance create an implementation of
 * that interface. Each get() call fetches Retrofit from its provider and creates a fresh
 * implementation, failing fast if either value is null.
 */
package app.athlete.data;

import app.athlete.dto.AthleteService;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class AthleteServiceFactory implements Provider {
   public final Provider<Retrofit> retrofitProvider;

   public AthleteServiceFactory(Provider<Retrofit> p) {
      this.retrofitProvider = p;
   }

   @Override
   public final Object get() {
      Retrofit retrofit = this.retrofitProvider.get();
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object service = retrofit.create(AthleteService.class);
      Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(AthleteService::class.java)");
      return (AthleteService)service;
   }
}
