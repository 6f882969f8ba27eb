package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.EventRepository;
import app.common.contract.FightRepository;
import app.domain.usecase.*;

import javax.inject.Provider;

/**
 * Builds the events page use case, under the name the predictor component asks for: the same as GetEventsUseCaseProvider.
 */
public final class GetEventsWithStreamsUseCase implements Provider<GetEventsUseCase> {
  private final GetEventsUseCaseProvider delegate;

  public GetEventsWithStreamsUseCase(Provider<EventRepository> eventRepositoryProvider, Provider<Streams> streamsProvider) {
    this.delegate = new GetEventsUseCaseProvider(eventRepositoryProvider, streamsProvider);
  }

  @Override
  public GetEventsUseCase get() {
    return delegate.get();
  }
}
