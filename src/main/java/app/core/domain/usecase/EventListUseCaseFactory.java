package app.core.domain.usecase;

import app.domain.usecase.EventListUseCase;
import app.common.contract.EventRepository;
import app.common.base.Streams;
import javax.inject.Provider;

/**
 * Provides a new EventListUseCase on every get(), asking each provider again (the event screens' component
 * names it EventListUseCaseFactory).
 */
public final class EventListUseCaseFactory implements Provider<EventListUseCase> {
  private final Provider<EventRepository> eventRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public EventListUseCaseFactory(Provider<EventRepository> eventRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public EventListUseCase get() {
    return new EventListUseCase(eventRepositoryProvider.get(), streamsProvider.get());
  }
}
