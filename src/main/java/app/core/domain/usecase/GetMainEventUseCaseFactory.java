package app.core.domain.usecase;

import app.domain.usecase.GetEventsUseCase;
import app.domain.usecase.GetMainEventUseCase;
import javax.inject.Provider;

/**
 * Provides a new GetMainEventUseCase on every get(), asking each provider again (the event screens' component
 * names it GetMainEventUseCaseFactory).
 */
public final class GetMainEventUseCaseFactory implements Provider<GetMainEventUseCase> {
  private final Provider<GetEventsUseCase> getEventsUseCaseProvider;

  public GetMainEventUseCaseFactory(Provider<GetEventsUseCase> getEventsUseCaseProvider) {
    this.getEventsUseCaseProvider = getEventsUseCaseProvider;
  }

  @Override
  public GetMainEventUseCase get() {
    return new GetMainEventUseCase(getEventsUseCaseProvider.get());
  }
}
