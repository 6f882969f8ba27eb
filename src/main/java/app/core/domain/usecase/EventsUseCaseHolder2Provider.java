/*
 * Feeds the one GetEventsUseCase from its provider into an EventsUseCaseHolder2; no other input is
 * needed.
 */
package app.core.domain.usecase;

import app.domain.usecase.EventsUseCaseHolder2;
import app.domain.usecase.GetEventsUseCase;
import javax.inject.Provider;

/**
 * Provides a new EventsUseCaseHolder2 on every get(), asking each provider again.
 */
public final class EventsUseCaseHolder2Provider implements Provider<EventsUseCaseHolder2> {
  private final Provider<GetEventsUseCase> getEventsUseCaseProvider;

  public EventsUseCaseHolder2Provider(Provider<GetEventsUseCase> getEventsUseCaseProvider) {
    this.getEventsUseCaseProvider = getEventsUseCaseProvider;
  }

  @Override
  public EventsUseCaseHolder2 get() {
    // If the provider hands out one shared GetEventsUseCase, every holder built here wraps that
    // same instance.
    return new EventsUseCaseHolder2(getEventsUseCaseProvider.get());
  }
}
