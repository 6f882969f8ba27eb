/*
 * Builds GetEventsUseCase from an event repository provider and a Streams provider, resolving both
 * on each get(). The class is open: GetEventsUseCaseFactory and GetEventsWithStreamsUseCase extend
 * it with no overrides, so any change to get() also changes what both of those names build.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.EventRepository;
import app.domain.usecase.GetEventsUseCase;
import javax.inject.Provider;

/**
 * Provides a new GetEventsUseCase on every get(), asking each provider again.
 */
public class GetEventsUseCaseProvider implements Provider<GetEventsUseCase> {
  private final Provider<EventRepository> eventRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public GetEventsUseCaseProvider(Provider<EventRepository> eventRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public GetEventsUseCase get() {
    return new GetEventsUseCase(eventRepositoryProvider.get(), streamsProvider.get());
  }
}
