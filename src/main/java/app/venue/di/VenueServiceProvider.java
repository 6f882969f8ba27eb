/*
 * Turns the injected Retrofit instance into a VenueService implementation. Retrofit.create builds
 * a proxy from the interface's annotated methods, and each get() call creates a new one.
 */
package app.venue.di;

import retrofit2.Retrofit;

import app.venue.remote.VenueService;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VenueServiceProvider implements Provider {
  public final Provider<Retrofit> retrofitProvider;

  public VenueServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    Retrofit retrofit = retrofitProvider.get();
    return retrofit.create(VenueService.class);
  }
}
