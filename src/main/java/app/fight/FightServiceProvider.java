/*
 * Supplies a FightService by passing the Retrofit instance from its provider, two label strings
 * and the FightService class to ViewUtils.getService, then casting the returned object.
 */
package app.fight;

import fight.response.FightService;
import javax.inject.Provider;
import retrofit2.Retrofit;
import app.util.ViewUtils;

public final class FightServiceProvider implements Provider<FightService> {
  public final Provider<Retrofit> retrofitProvider;

  public FightServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FightService get() {
    return (FightService) ViewUtils.getService(retrofitProvider.get(), "retrofit", FightService.class, "retrofit.create(FightService::class.java)");
  }
}
