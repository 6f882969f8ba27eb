package app.social;

import app.social.model.SocialService;
import h0.Retrofit;
import app.util.ViewUtils;

public final class SocialServiceProvider implements b0.a.Provider<SocialService> {
  public final b0.a.Provider<Retrofit> retrofitProvider;

  public SocialServiceProvider(b0.a.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches the Retrofit instance again and casts the returned service to SocialService.
   */
  @Override
  public SocialService get() {
    return (SocialService) ViewUtils.getService(retrofitProvider.get(), "retrofit", SocialService.class, "retrofit.create(SocialService::class.java)");
  }
}
