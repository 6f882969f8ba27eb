package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.EventRepository;
import app.common.contract.FightRepository;
import app.domain.usecase.*;

import javax.inject.Provider;

/**
 * Builds the main event use case over the events page use case, under the name the predictor component asks for: the same as GetMainEventUseCaseProvider.
 */
public final class GetMainEventFromEventsUseCase implements Provider<GetMainEventUseCase> {
  private final GetMainEventUseCaseProvider delegate;

  public GetMainEventFromEventsUseCase(Provider<GetEventsUseCase> getEventsUseCaseProvider) {
    this.delegate = new GetMainEventUseCaseProvider(getEventsUseCaseProvider);
  }

  @Override
  public GetMainEventUseCase get() {
    return delegate.get();
  }
}
