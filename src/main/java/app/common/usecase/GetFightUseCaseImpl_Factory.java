package app.common.usecase;

import app.common.base.Streams;
import app.common.contract.FightRepository;
import app.domain.usecase.GetFightUseCase;

import javax.inject.Provider;

/**
 * Builds the fight result use case from the fight repository and the schedulers, a new one on each
 * get.
 */
public final class GetFightUseCaseImpl_Factory implements Provider<GetFightUseCase> {
  private final Provider<FightRepository> fightRepositoryProvider;
  private final Provider<Streams> schedulersProvider;

  public GetFightUseCaseImpl_Factory(Provider<FightRepository> fightRepositoryProvider,
      Provider<Streams> schedulersProvider) {
    this.fightRepositoryProvider = fightRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetFightUseCase get() {
    return new GetFightUseCase(fightRepositoryProvider.get(), schedulersProvider.get());
  }
}
