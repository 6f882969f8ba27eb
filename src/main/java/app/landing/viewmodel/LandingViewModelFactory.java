/*
 * Builds a new LandingViewModel on every get, asking both wrapped providers each time.
 */
package app.landing.viewmodel;

import app.domain.usecase.FavouriteFighterUseCase;
import app.domain.usecase.FilterUseCase;

import javax.inject.Provider;

import com.ralvilia.settings.landing.LandingViewModel;

public final class LandingViewModelFactory implements Provider<LandingViewModel> {
    public final Provider<FilterUseCase> repositoryProvider;
    public final Provider<FavouriteFighterUseCase> settingsProvider;

    public LandingViewModelFactory(
        Provider<FilterUseCase> repositoryProvider,
       Provider<FavouriteFighterUseCase> settingsProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Argument order follows LandingViewModel's constructor: the filter use case first, then the
     * favourite-fighter use case.
     */
    public LandingViewModel get() {
        return new LandingViewModel(
                repositoryProvider.get(),
                settingsProvider.get()
        );
    }
}
