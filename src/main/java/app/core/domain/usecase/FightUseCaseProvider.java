/*
 * Combines a fight repository, an athlete repository and the streams into a FightUseCase; the
 * class is open, and FightUseCaseFactory, FightUseCaseImpl and FightUseCaseImpl_Factory extend it
 * unchanged.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.FightRepository;
import app.domain.usecase.FightUseCase;
import javax.inject.Provider;

/**
 * Provides a new FightUseCase on every get(), asking each provider again.
 */
public class FightUseCaseProvider implements Provider<FightUseCase> {
  private final Provider<FightRepository> fightRepositoryProvider;
  private final Provider<AthleteRepository> athleteRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  /**
   * Only keeps the providers; nothing is fetched or null-checked until get().
   */
  public FightUseCaseProvider(Provider<FightRepository> fightRepositoryProvider,
      Provider<AthleteRepository> athleteRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.fightRepositoryProvider = fightRepositoryProvider;
    this.athleteRepositoryProvider = athleteRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public FightUseCase get() {
    // Each call asks all three providers again, fights first and streams last.
    return new FightUseCase(fightRepositoryProvider.get(), athleteRepositoryProvider.get(), streamsProvider.get());
  }
}
