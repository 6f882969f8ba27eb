package app.drarevex;

import com.ralvilia.predictor.drarevex.DrareVexViewModel;

import app.domain.usecase.AthleteFightsUseCase;

import javax.inject.Provider;

/**
 * Raw Provider. Each get() builds a new DrareVexViewModel and fetches the use case from its
 * provider at that moment.
 */
public final class DrareVexViewModelFactory implements Provider {
    public final Provider<AthleteFightsUseCase> repositoryProvider;

    public DrareVexViewModelFactory(Provider<AthleteFightsUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new DrareVexViewModel(repositoryProvider.get());
    }
}
