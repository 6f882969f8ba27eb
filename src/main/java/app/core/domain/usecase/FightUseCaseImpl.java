package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.EventRepository;
import app.common.contract.FightRepository;
import app.domain.usecase.*;

import javax.inject.Provider;

/**
 * Builds the fight details use case, under the name the predictor component asks for: the same as FightUseCaseProvider.
 */
public final class FightUseCaseImpl implements Provider<FightUseCase> {
  private final FightUseCaseProvider delegate;

  public FightUseCaseImpl(Provider<FightRepository> fightRepositoryProvider, Provider<AthleteRepository> athleteRepositoryProvider, Provider<Streams> streamsProvider) {
    this.delegate = new FightUseCaseProvider(fightRepositoryProvider, athleteRepositoryProvider, streamsProvider);
  }

  @Override
  public FightUseCase get() {
    return delegate.get();
  }
}
