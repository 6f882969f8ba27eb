/*
 * Hands out DrareVexViewModel instances on demand, each backed by an AthleteFightsUseCase obtained
 * from the stored provider.
 */
package app.fighter.drarevex;

import com.ralvilia.fighter.drarevex.DrareVexViewModel;

import app.domain.usecase.AthleteFightsUseCase;

import javax.inject.Provider;

/**
 * Creates a DrareVexViewModel from the single use case field.
 */
public final class DrareVexViewModelFactory implements Provider {
    public final Provider<AthleteFightsUseCase> repositoryProvider;

    public DrareVexViewModelFactory(Provider<AthleteFightsUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Every call builds a fresh view model and asks the provider for its use case again.
        return new DrareVexViewModel(repositoryProvider.get());
    }
}
