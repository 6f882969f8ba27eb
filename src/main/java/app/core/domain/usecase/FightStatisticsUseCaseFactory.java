package app.core.domain.usecase;

import app.common.contract.FightRepository;
import app.domain.usecase.FightStatisticsUseCase;
import app.common.base.Streams;
import javax.inject.Provider;

/**
 * Provides a new FightStatisticsUseCase on every get(), asking each provider again (the event screens' component
 * names it FightStatisticsUseCaseFactory).
 */
public final class FightStatisticsUseCaseFactory implements Provider<FightStatisticsUseCase> {
  private final Provider<FightRepository> fightRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public FightStatisticsUseCaseFactory(Provider<FightRepository> fightRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.fightRepositoryProvider = fightRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public FightStatisticsUseCase get() {
    return new FightStatisticsUseCase(fightRepositoryProvider.get(), streamsProvider.get());
  }
}
