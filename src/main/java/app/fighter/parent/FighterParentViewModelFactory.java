package app.fighter.parent;

import com.ralvilia.fighter.parent.FighterParentViewModel;

import app.domain.usecase.FighterUseCase;

/**
 * Creates a FighterParentViewModel from the FighterUseCase field.
 */
public final class FighterParentViewModelFactory implements b0.a.a {
    public final b0.a.a<FighterUseCase> repositoryProvider;

    public FighterParentViewModelFactory(b0.a.a<FighterUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call builds a new view model and calls get() on the field again.
     */
    @Override
    public Object get() {
        return new FighterParentViewModel(repositoryProvider.get());
    }
}
