/*
 * Turns an athlete repository provider and a schedulers provider into an AthleteRankingFactory
 * whenever get() is called.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.domain.usecase.AthleteRankingFactory;
import javax.inject.Provider;

public final class AthleteRankingFactoryProvider implements Provider<AthleteRankingFactory> {
  /**
   * Both fields are public and final, so other classes can read the providers but not replace
   * them.
   */
  public final Provider<AthleteRepository> athleteRepositoryProvider;

  public final Provider<Streams> schedulersProvider;

  /**
   * No provider is called or null-checked until get().
   */
  public AthleteRankingFactoryProvider(Provider<AthleteRepository> athleteRepositoryProvider,
      Provider<Streams> schedulersProvider) {
    this.athleteRepositoryProvider = athleteRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AthleteRankingFactory get() {
    // A new AthleteRankingFactory on every call, over the repository and schedulers the providers
    // give.
    return new AthleteRankingFactory(athleteRepositoryProvider.get(), schedulersProvider.get());
  }
}
