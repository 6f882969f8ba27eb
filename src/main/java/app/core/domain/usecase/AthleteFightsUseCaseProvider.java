/*
 * Holds three providers and combines what they yield into an AthleteFightsUseCase; subclasses such
 * as AthleteFightsUseCaseFactory reuse it unchanged.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.domain.usecase.AthleteFightsUseCase;
import app.domain.usecase.FightDataSources;
import javax.inject.Provider;

/**
 * Provides a new AthleteFightsUseCase on every get(), asking each provider again.
 */
public class AthleteFightsUseCaseProvider implements Provider<AthleteFightsUseCase> {
  private final Provider<FightDataSources> fightDataSourcesProvider;
  private final Provider<AthleteRepository> athleteRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  /**
   * Stores the providers without calling them, so nothing is built and no null check runs until
   * get().
   */
  public AthleteFightsUseCaseProvider(Provider<FightDataSources> fightDataSourcesProvider,
      Provider<AthleteRepository> athleteRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.fightDataSourcesProvider = fightDataSourcesProvider;
    this.athleteRepositoryProvider = athleteRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public AthleteFightsUseCase get() {
    // Arguments are evaluated left to right, so the data sources are fetched first and the streams
    // last.
    return new AthleteFightsUseCase(fightDataSourcesProvider.get(), athleteRepositoryProvider.get(), streamsProvider.get());
  }
}
