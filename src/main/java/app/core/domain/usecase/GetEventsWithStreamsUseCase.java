package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.EventRepository;
import javax.inject.Provider;

/** The name the predictor component (app.predictor.di2.PredictorComponent) uses: the same provider as GetEventsUseCaseProvider. */
public final class GetEventsWithStreamsUseCase extends GetEventsUseCaseProvider {
  public GetEventsWithStreamsUseCase(Provider<EventRepository> eventRepositoryProvider, Provider<Streams> streamsProvider) {
    super(eventRepositoryProvider, streamsProvider);
  }
}
