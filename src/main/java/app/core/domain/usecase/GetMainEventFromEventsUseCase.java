package app.core.domain.usecase;

import app.domain.usecase.GetEventsUseCase;
import javax.inject.Provider;

/** The name the predictor component (app.predictor.di2.PredictorComponent) uses: the same provider as GetMainEventUseCaseProvider. */
public final class GetMainEventFromEventsUseCase extends GetMainEventUseCaseProvider {
  public GetMainEventFromEventsUseCase(Provider<GetEventsUseCase> getEventsUseCaseProvider) {
    super(getEventsUseCaseProvider);
  }
}
