/*
 * Builds an EventResultsViewModel on each get() call from seven injected providers. They cover a
 * stream source, fight use cases, preference holder and reader, a RenbeFenUseCase,
 * FirebaseRemoteConfig and a fight screen use case. The factory itself keeps no state beyond the
 * providers, and how long each dependency lives is decided by its provider.
 */
package app.eventresults;

import com.ralvilia.event.eventresults.EventResultsViewModel;

import app.common.base.Streams;
import app.domain.usecase.FightScreenUseCase;
import app.domain.usecase.FightUseCases;
import app.domain.usecase.PreferencesHolder;
import app.domain.usecase.PreferencesReader;
import app.domain.usecase.RenbeFenUseCase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class EventResultsViewModelFactory implements javax.inject.Provider {
  public final javax.inject.Provider<Streams> sessionProvider;

  public final javax.inject.Provider<FightUseCases> settingsProvider;

  public final javax.inject.Provider<PreferencesHolder> fightersProvider;

  public final javax.inject.Provider<RenbeFenUseCase> scheduleProvider;

  public final javax.inject.Provider<PreferencesReader> statsProvider;

  public final javax.inject.Provider<FirebaseRemoteConfig> clockProvider;

  public final javax.inject.Provider<FightScreenUseCase> videosProvider;

  public EventResultsViewModelFactory(javax.inject.Provider<Streams> sessionProvider,
      javax.inject.Provider<FightUseCases> settingsProvider, javax.inject.Provider<PreferencesHolder> fightersProvider,
      javax.inject.Provider<RenbeFenUseCase> scheduleProvider, javax.inject.Provider<PreferencesReader> statsProvider,
      javax.inject.Provider<FirebaseRemoteConfig> clockProvider, javax.inject.Provider<FightScreenUseCase> videosProvider) {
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
    // The arguments follow the view model's constructor order, not the field names. clockProvider,
    // for example, supplies the FirebaseRemoteConfig in sixth place, so match by type when
    // reordering.
    return new EventResultsViewModel(sessionProvider.get(), settingsProvider.get(), fightersProvider.get(), scheduleProvider.get(), statsProvider.get(), clockProvider.get(), videosProvider.get());
  }
}
