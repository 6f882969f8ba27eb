/*
 * Bundles the event details use case, the athlete use case and the streams into one
 * EventDetailsDependencies object, built from three providers when get() runs.
 */
package app.core.domain.usecase;

import app.domain.usecase.EventDetailsDependencies;
import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.GetAthleteUseCase;
import app.common.base.Streams;
import javax.inject.Provider;

/**
 * Provides a new EventDetailsDependencies on every get(), asking each provider again (the event screens' component
 * names it EventDetailsDependenciesFactory).
 */
public final class EventDetailsDependenciesFactory implements Provider<EventDetailsDependencies> {
  private final Provider<EventDetailsUseCase> eventDetailsUseCaseProvider;
  private final Provider<GetAthleteUseCase> getAthleteUseCaseProvider;
  private final Provider<Streams> streamsProvider;

  /**
   * Only keeps the providers; a null one is not caught here and surfaces as NullPointerException
   * on the first get().
   */
  public EventDetailsDependenciesFactory(Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<GetAthleteUseCase> getAthleteUseCaseProvider,
      Provider<Streams> streamsProvider) {
    this.eventDetailsUseCaseProvider = eventDetailsUseCaseProvider;
    this.getAthleteUseCaseProvider = getAthleteUseCaseProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public EventDetailsDependencies get() {
    // The three providers are asked in argument order, event details first and streams last, once
    // per call.
    return new EventDetailsDependencies(eventDetailsUseCaseProvider.get(), getAthleteUseCaseProvider.get(), streamsProvider.get());
  }
}
