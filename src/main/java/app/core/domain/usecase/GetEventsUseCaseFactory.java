package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.EventRepository;
import javax.inject.Provider;

/** The name the event screens' component (app.di3.FragmentComponent) uses: the same provider as GetEventsUseCaseProvider. */
public final class GetEventsUseCaseFactory extends GetEventsUseCaseProvider {
  public GetEventsUseCaseFactory(Provider<EventRepository> eventRepositoryProvider, Provider<Streams> streamsProvider) {
    super(eventRepositoryProvider, streamsProvider);
  }
}
