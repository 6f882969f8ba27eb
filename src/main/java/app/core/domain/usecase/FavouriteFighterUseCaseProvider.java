/*
 * Reuses FavouriteFighterUseCaseFactory under a second class name with no state or behaviour of
 * its own.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.PreferencesRepository;
import javax.inject.Provider;

/** The name the app component (app.di2.AppComponent) uses: the same provider as FavouriteFighterUseCaseFactory. */
public final class FavouriteFighterUseCaseProvider extends FavouriteFighterUseCaseFactory {
  /**
   * Passes preferences, athletes and streams up in the order the superclass takes them.
   */
  public FavouriteFighterUseCaseProvider(Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<AthleteRepository> athleteRepositoryProvider, Provider<Streams> streamsProvider) {
    super(preferencesRepositoryProvider, athleteRepositoryProvider, streamsProvider);
  }
}
