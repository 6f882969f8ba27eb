package app.common.usecase;

import app.common.base.Streams;
import app.common.contract.EventRepository;
import app.core.domain.usecase.GetEventsUseCaseProvider;
import javax.inject.Provider;

/** The name the rate-the-fight component (app.di.component.RenbeFenComponentImpl) uses: the same provider as GetEventsUseCaseProvider. */
public final class GetEventsUseCaseImpl_Factory extends GetEventsUseCaseProvider {
  public GetEventsUseCaseImpl_Factory(Provider<EventRepository> eventRepositoryProvider, Provider<Streams> streamsProvider) {
    super(eventRepositoryProvider, streamsProvider);
  }
}
