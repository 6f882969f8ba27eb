package app.common.usecase;

import app.core.domain.usecase.EventsUseCaseHolderProvider;
import app.domain.usecase.GetEventsUseCase;
import javax.inject.Provider;

/** The name the rate-the-fight component (app.di.component.RenbeFenComponentImpl) uses: the same provider as EventsUseCaseHolderProvider. */
public final class EventsUseCaseHolderImpl_Factory extends EventsUseCaseHolderProvider {
  public EventsUseCaseHolderImpl_Factory(Provider<GetEventsUseCase> getEventsUseCaseProvider) {
    super(getEventsUseCaseProvider);
  }
}
