package app.common.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.FightRepository;
import app.domain.usecase.FightUseCase;

import javax.inject.Provider;

/**
 * Builds the fight details use case from the fight and athlete repositories and the schedulers, a
 * new one on each get.
 */
public final class FightUseCaseImpl_Factory implements Provider<FightUseCase> {
  private final Provider<FightRepository> fightRepositoryProvider;
  private final Provider<AthleteRepository> athleteRepositoryProvider;
  private final Provider<Streams> schedulersProvider;

  public FightUseCaseImpl_Factory(Provider<FightRepository> fightRepositoryProvider,
      Provider<AthleteRepository> athleteRepositoryProvider, Provider<Streams> schedulersProvider) {
    this.fightRepositoryProvider = fightRepositoryProvider;
    this.athleteRepositoryProvider = athleteRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FightUseCase get() {
    return new FightUseCase(fightRepositoryProvider.get(), athleteRepositoryProvider.get(),
        schedulersProvider.get());
  }
}
