/*
 * Supplies an InstagramService by passing the Retrofit instance from its provider, two label
 * strings and the InstagramService class to ViewUtils.getService, then casting the returned
 * object.
 */
package app.social;

import app.instagram.model.InstagramService;
import javax.inject.Provider;

import retrofit2.Retrofit;
import app.util.ViewUtils;

public final class SocialServiceProvider implements Provider<InstagramService> {
  public final Provider<Retrofit> retrofitProvider;

  public SocialServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstagramService get() {
    return (InstagramService) ViewUtils.getService(retrofitProvider.get(), "retrofit", InstagramService.class, "retrofit.create(SocialService::class.java)");
  }
}
