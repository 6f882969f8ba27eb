package app.common.usecase;

import app.domain.usecase.EventsUseCaseHolder;
import app.domain.usecase.GetEventsUseCase;

import javax.inject.Provider;

/**
 * Wraps the events page use case in the holder the rate-the-fight use case takes, a new one on
 * each get.
 */
public final class EventsUseCaseHolderImpl_Factory implements Provider<EventsUseCaseHolder> {
  private final Provider<GetEventsUseCase> getEventsUseCaseProvider;

  public EventsUseCaseHolderImpl_Factory(Provider<GetEventsUseCase> getEventsUseCaseProvider) {
    this.getEventsUseCaseProvider = getEventsUseCaseProvider;
  }

  @Override
  public EventsUseCaseHolder get() {
    return new EventsUseCaseHolder(getEventsUseCaseProvider.get());
  }
}
