package app.eventresults;

import com.ralvilia.event.eventresults.EventResultsViewModel;

import app.common.base.Streams;
import app.domain.usecase.FightScreenUseCase;
import app.domain.usecase.FightUseCases;
import app.domain.usecase.PreferencesHolder;
import app.domain.usecase.PreferencesReader;
import app.domain.usecase.RenbeFenUseCase;

/**
 * Builds an EventResultsViewModel from seven providers; each get() resolves all of them again and
 * returns a new view model.
 */
public final class EventResultsViewModelFactory implements b0.a.a {
  public final b0.a.a<Streams> sessionProvider;

  public final b0.a.a<FightUseCases> settingsProvider;

  public final b0.a.a<PreferencesHolder> fightersProvider;

  public final b0.a.a<RenbeFenUseCase> scheduleProvider;

  public final b0.a.a<PreferencesReader> statsProvider;

  /**
   * Holds the d.j.c.x.g provider, which is passed sixth, between the preferences reader and the
   * fight screen use case.
   */
  public final b0.a.a<d.j.c.x.g> clockProvider;

  public final b0.a.a<FightScreenUseCase> videosProvider;

  public EventResultsViewModelFactory(b0.a.a<Streams> sessionProvider,
      b0.a.a<FightUseCases> settingsProvider, b0.a.a<PreferencesHolder> fightersProvider,
      b0.a.a<RenbeFenUseCase> scheduleProvider, b0.a.a<PreferencesReader> statsProvider,
      b0.a.a<d.j.c.x.g> clockProvider, b0.a.a<FightScreenUseCase> videosProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.fightersProvider = fightersProvider;
    this.scheduleProvider = scheduleProvider;
    this.statsProvider = statsProvider;
    this.clockProvider = clockProvider;
    this.videosProvider = videosProvider;
  }

  @Override
  public Object get() {
    // This is the constructor's parameter order. A new dependency needs a field, a constructor
    // argument and a slot here.
    return new EventResultsViewModel(sessionProvider.get(), settingsProvider.get(), fightersProvider.get(), scheduleProvider.get(), statsProvider.get(), clockProvider.get(), videosProvider.get());
  }
}
