/*
 * Combines a fight repository, an athlete repository and the streams into a FightDataSources
 * object; the class is open, and FightDataSourcesFactory extends it unchanged.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.FightRepository;
import app.domain.usecase.FightDataSources;
import javax.inject.Provider;

/**
 * Provides a new FightDataSources on every get(), asking each provider again.
 */
public class FightDataSourcesProvider implements Provider<FightDataSources> {
  private final Provider<FightRepository> fightRepositoryProvider;
  private final Provider<AthleteRepository> athleteRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  /**
   * The providers are only stored, so a null one surfaces as NullPointerException in get(), not
   * here.
   */
  public FightDataSourcesProvider(Provider<FightRepository> fightRepositoryProvider,
      Provider<AthleteRepository> athleteRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.fightRepositoryProvider = fightRepositoryProvider;
    this.athleteRepositoryProvider = athleteRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public FightDataSources get() {
    // Providers are asked left to right, fights first and streams last, once per call.
    return new FightDataSources(fightRepositoryProvider.get(), athleteRepositoryProvider.get(), streamsProvider.get());
  }
}
