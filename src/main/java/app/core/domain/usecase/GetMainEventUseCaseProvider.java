/*
 * Builds GetMainEventUseCase on top of another use case instead of a repository: each get() asks
 * the GetEventsUseCase provider once. GetMainEventUseCaseFactory and GetMainEventFromEventsUseCase
 * inherit this get() unchanged.
 */
package app.core.domain.usecase;

import app.domain.usecase.GetEventsUseCase;
import app.domain.usecase.GetMainEventUseCase;
import javax.inject.Provider;

/**
 * Provides a new GetMainEventUseCase on every get(), asking each provider again.
 */
public class GetMainEventUseCaseProvider implements Provider<GetMainEventUseCase> {
  private final Provider<GetEventsUseCase> getEventsUseCaseProvider;

  public GetMainEventUseCaseProvider(Provider<GetEventsUseCase> getEventsUseCaseProvider) {
    this.getEventsUseCaseProvider = getEventsUseCaseProvider;
  }

  @Override
  public GetMainEventUseCase get() {
    return new GetMainEventUseCase(getEventsUseCaseProvider.get());
  }
}
