/*
 * Builds an EventDetailsViewModel on each get(), passing one EventDetailsUseCase and one
 * VenueDependencies taken from the stored providers, in that order.
 */
package app.factories.eventdetails;

import com.ralvilia.event.eventdetails.EventDetailsViewModel;

import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.VenueDependencies;

public final class EventDetailsViewModelFactory implements javax.inject.Provider {
  public final javax.inject.Provider<EventDetailsUseCase> repositoryProvider;

  public final javax.inject.Provider<VenueDependencies> resourcesProvider;

  public EventDetailsViewModelFactory(javax.inject.Provider<EventDetailsUseCase> repositoryProvider,
      javax.inject.Provider<VenueDependencies> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    return new EventDetailsViewModel(repositoryProvider.get(), resourcesProvider.get());
  }
}
