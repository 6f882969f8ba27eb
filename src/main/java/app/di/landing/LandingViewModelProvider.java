/*
 * Builds the landing view model: each get creates a new RenbeFenLandingViewModel and asks the
 * FightUseCase provider again, so whether the use case is shared depends on that provider.
 */
package app.di.landing;

import com.ralvilia.renbefen.landing.RenbeFenLandingViewModel;

import app.domain.usecase.FightUseCase;

import javax.inject.Provider;

public final class LandingViewModelProvider implements Provider<RenbeFenLandingViewModel> {
  public final Provider<FightUseCase> dependenciesProvider;

  public LandingViewModelProvider(Provider<FightUseCase> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public RenbeFenLandingViewModel get() {
    return new RenbeFenLandingViewModel(dependenciesProvider.get());
  }
}
