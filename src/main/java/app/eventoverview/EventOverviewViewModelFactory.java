/*
 * Builds an EventOverviewViewModel each time get() is called. It asks each of the four stored
 * providers for one value and passes them in the view model's constructor order. Whether those
 * values are shared or new is up to each provider.
 */
package app.eventoverview;

import com.ralvilia.event.eventoverview.EventOverviewViewModel;

import app.domain.usecase.EventDetailsDependencies;
import app.domain.usecase.EventListUseCase;
import app.domain.usecase.FightScreenUseCase;
import app.domain.usecase.PreferencesHolder;

public final class EventOverviewViewModelFactory implements javax.inject.Provider {
  public final javax.inject.Provider<EventDetailsDependencies> eventProvider;

  public final javax.inject.Provider<EventListUseCase> resultsProvider;

  public final javax.inject.Provider<PreferencesHolder> ratingsProvider;

  public final javax.inject.Provider<FightScreenUseCase> videosProvider;

  public EventOverviewViewModelFactory(javax.inject.Provider<EventDetailsDependencies> eventProvider,
      javax.inject.Provider<EventListUseCase> resultsProvider, javax.inject.Provider<PreferencesHolder> ratingsProvider,
      javax.inject.Provider<FightScreenUseCase> videosProvider) {
    this.eventProvider = eventProvider;
    this.resultsProvider = resultsProvider;
    this.ratingsProvider = ratingsProvider;
    this.videosProvider = videosProvider;
  }

  @Override
  public Object get() {
    // Each call yields a new view model. The providers are queried in argument order, so one that
    // fails to produce a value stops creation before the constructor runs.
    return new EventOverviewViewModel(eventProvider.get(), resultsProvider.get(), ratingsProvider.get(), videosProvider.get());
  }
}
