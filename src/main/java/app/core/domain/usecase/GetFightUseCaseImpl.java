package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.EventRepository;
import app.common.contract.FightRepository;
import app.domain.usecase.*;

import javax.inject.Provider;

/**
 * Builds the fight result use case, under the name the predictor component asks for: the same as GetFightUseCaseProvider.
 */
public final class GetFightUseCaseImpl implements Provider<GetFightUseCase> {
  private final GetFightUseCaseProvider delegate;

  public GetFightUseCaseImpl(Provider<FightRepository> fightRepositoryProvider, Provider<Streams> streamsProvider) {
    this.delegate = new GetFightUseCaseProvider(fightRepositoryProvider, streamsProvider);
  }

  @Override
  public GetFightUseCase get() {
    return delegate.get();
  }
}
