/*
 * Combines a preferences repository, an athlete repository and the schedulers into a
 * FavouriteFighterUseCase when get() runs; the class is open, and FavouriteFighterUseCaseProvider
 * extends it without changes.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.PreferencesRepository;
import app.domain.usecase.FavouriteFighterUseCase;
import javax.inject.Provider;

public class FavouriteFighterUseCaseFactory implements Provider<FavouriteFighterUseCase> {
  /**
   * The three providers are public and final, so other classes can reach them directly but cannot
   * swap them out.
   */
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<AthleteRepository> athleteRepositoryProvider;

  public final Provider<Streams> schedulersProvider;

  /**
   * Nothing is fetched or null-checked at construction; the first failure can only come from
   * get().
   */
  public FavouriteFighterUseCaseFactory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AthleteRepository> athleteRepositoryProvider, Provider<Streams> schedulersProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.athleteRepositoryProvider = athleteRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FavouriteFighterUseCase get() {
    // A new FavouriteFighterUseCase on every call, over the repositories and schedulers the providers give.
    return new FavouriteFighterUseCase(preferencesRepositoryProvider.get(), athleteRepositoryProvider.get(),
        schedulersProvider.get());
  }
}
