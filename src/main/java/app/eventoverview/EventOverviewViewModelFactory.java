package app.eventoverview;

import com.ralvilia.event.eventoverview.EventOverviewViewModel;

import app.domain.usecase.EventDetailsDependencies;
import app.domain.usecase.EventListUseCase;
import app.domain.usecase.FightScreenUseCase;
import app.domain.usecase.PreferencesHolder;

/**
 * Creates a new EventOverviewViewModel on each get() call from four providers, each resolved at
 * call time.
 */
public final class EventOverviewViewModelFactory implements b0.a.a {
  public final b0.a.a<EventDetailsDependencies> eventProvider;

  public final b0.a.a<EventListUseCase> resultsProvider;

  public final b0.a.a<PreferencesHolder> ratingsProvider;

  public final b0.a.a<FightScreenUseCase> videosProvider;

  public EventOverviewViewModelFactory(b0.a.a<EventDetailsDependencies> eventProvider,
      b0.a.a<EventListUseCase> resultsProvider, b0.a.a<PreferencesHolder> ratingsProvider,
      b0.a.a<FightScreenUseCase> videosProvider) {
    this.eventProvider = eventProvider;
    this.resultsProvider = resultsProvider;
    this.ratingsProvider = ratingsProvider;
    this.videosProvider = videosProvider;
  }

  @Override
  public Object get() {
    // Arguments are positional, so this order must follow the constructor's parameter order.
    return new EventOverviewViewModel(eventProvider.get(), resultsProvider.get(), ratingsProvider.get(), videosProvider.get());
  }
}
