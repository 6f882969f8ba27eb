package app.core.domain.usecase;

import app.domain.usecase.GetEventsUseCase;
import javax.inject.Provider;

/** The name the event screens' component (app.di3.FragmentComponent) uses: the same provider as EventsUseCaseHolderProvider. */
public final class EventsUseCaseHolderFactory extends EventsUseCaseHolderProvider {
  public EventsUseCaseHolderFactory(Provider<GetEventsUseCase> getEventsUseCaseProvider) {
    super(getEventsUseCaseProvider);
  }
}
