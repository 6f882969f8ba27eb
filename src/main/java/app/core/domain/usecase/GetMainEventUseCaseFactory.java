package app.core.domain.usecase;

import app.domain.usecase.GetEventsUseCase;
import javax.inject.Provider;

/** The name the event screens' component (app.di3.FragmentComponent) uses: the same provider as GetMainEventUseCaseProvider. */
public final class GetMainEventUseCaseFactory extends GetMainEventUseCaseProvider {
  public GetMainEventUseCaseFactory(Provider<GetEventsUseCase> getEventsUseCaseProvider) {
    super(getEventsUseCaseProvider);
  }
}
