package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.PreferencesRepository;
import app.domain.usecase.FavouriteFighterUseCase;
import javax.inject.Provider;

/**
 * Provides a new FavouriteFighterUseCase on every get(), asking each provider again.
 */
public final class FavouriteFighterUseCaseProvider implements Provider<FavouriteFighterUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;
  private final Provider<AthleteRepository> athleteRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public FavouriteFighterUseCaseProvider(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AthleteRepository> athleteRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.athleteRepositoryProvider = athleteRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public FavouriteFighterUseCase get() {
    return new FavouriteFighterUseCase(preferencesRepositoryProvider.get(), athleteRepositoryProvider.get(), streamsProvider.get());
  }
}
