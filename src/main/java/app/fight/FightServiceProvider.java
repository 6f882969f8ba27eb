package app.fight;

import fight.response.FightService;
import h0.Retrofit;
import app.util.ViewUtils;

public final class FightServiceProvider implements b0.a.Provider<FightService> {
  public final b0.a.Provider<Retrofit> retrofitProvider;

  public FightServiceProvider(b0.a.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches the Retrofit instance again and casts the returned service to FightService.
   */
  @Override
  public FightService get() {
    return (FightService) ViewUtils.getService(retrofitProvider.get(), "retrofit", FightService.class, "retrofit.create(FightService::class.java)");
  }
}
