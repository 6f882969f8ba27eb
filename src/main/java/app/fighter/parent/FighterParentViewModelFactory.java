/*
 * Produces a new FighterParentViewModel whenever get is called, built from a GetAthleteUseCase
 * drawn from the stored provider.
 */
package app.fighter.parent;

import com.ralvilia.fighter.parent.FighterParentViewModel;

import app.domain.usecase.GetAthleteUseCase;

import javax.inject.Provider;

public final class FighterParentViewModelFactory implements Provider {
    public final Provider<GetAthleteUseCase> repositoryProvider;

    public FighterParentViewModelFactory(Provider<GetAthleteUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // No instance is cached; each call repeats the provider lookup.
        return new FighterParentViewModel(repositoryProvider.get());
    }
}
