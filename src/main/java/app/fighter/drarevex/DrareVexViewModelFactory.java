package app.fighter.drarevex;

import com.ralvilia.fighter.drarevex.DrareVexViewModel;

import app.domain.usecase.DrareVexUseCase;

/**
 * Creates a DrareVexViewModel from the single use case field.
 */
public final class DrareVexViewModelFactory implements b0.a.a {
    public final b0.a.a<DrareVexUseCase> repositoryProvider;

    public DrareVexViewModelFactory(b0.a.a<DrareVexUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call builds a new view model and calls get() on the field again.
     */
    @Override
    public Object get() {
        return new DrareVexViewModel(repositoryProvider.get());
    }
}
