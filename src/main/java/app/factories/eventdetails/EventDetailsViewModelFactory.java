package app.factories.eventdetails;

import com.ralvilia.event.eventdetails.EventDetailsViewModel;

import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.VenueDependencies;

/**
 * Builds a fresh EventDetailsViewModel on every get(), resolving both providers at call time; no
 * instance is cached.
 */
public final class EventDetailsViewModelFactory implements b0.a.a {
  public final b0.a.a<EventDetailsUseCase> repositoryProvider;

  public final b0.a.a<VenueDependencies> resourcesProvider;

  public EventDetailsViewModelFactory(b0.a.a<EventDetailsUseCase> repositoryProvider,
      b0.a.a<VenueDependencies> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    // Argument order must follow the view model constructor: the use case first, then the venue
    // dependencies.
    return new EventDetailsViewModel(repositoryProvider.get(), resourcesProvider.get());
  }
}
