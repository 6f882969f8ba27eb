package app.common.usecase;

import app.common.base.Streams;
import app.common.contract.EventRepository;
import app.domain.usecase.GetEventsUseCase;

import javax.inject.Provider;

/**
 * Builds the events page use case from the event repository and the schedulers, a new one on each
 * get.
 */
public final class GetEventsUseCaseImpl_Factory implements Provider<GetEventsUseCase> {
  private final Provider<EventRepository> eventRepositoryProvider;
  private final Provider<Streams> schedulersProvider;

  public GetEventsUseCaseImpl_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<Streams> schedulersProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetEventsUseCase get() {
    return new GetEventsUseCase(eventRepositoryProvider.get(), schedulersProvider.get());
  }
}
