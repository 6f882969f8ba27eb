/*
 * Feeds the GetEventsUseCase from its one provider into an EventsUseCaseHolder; the class is open,
 * and EventsUseCaseHolderFactory and EventsUseCaseHolderImpl_Factory extend it unchanged.
 */
package app.core.domain.usecase;

import app.domain.usecase.EventsUseCaseHolder;
import app.domain.usecase.GetEventsUseCase;
import javax.inject.Provider;

/**
 * Provides a new EventsUseCaseHolder on every get(), asking each provider again.
 */
public class EventsUseCaseHolderProvider implements Provider<EventsUseCaseHolder> {
  private final Provider<GetEventsUseCase> getEventsUseCaseProvider;

  public EventsUseCaseHolderProvider(Provider<GetEventsUseCase> getEventsUseCaseProvider) {
    this.getEventsUseCaseProvider = getEventsUseCaseProvider;
  }

  @Override
  public EventsUseCaseHolder get() {
    // A null provider throws NullPointerException here rather than at construction.
    return new EventsUseCaseHolder(getEventsUseCaseProvider.get());
  }
}
