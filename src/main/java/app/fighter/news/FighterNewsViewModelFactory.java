package app.fighter.news;

import com.ralvilia.fighter.news.FighterNewsViewModel;

import app.domain.usecase.FighterNewsUseCase;

/**
 * Creates a FighterNewsViewModel from the single use case field.
 */
public final class FighterNewsViewModelFactory implements b0.a.a {
    public final b0.a.a<FighterNewsUseCase> repositoryProvider;

    public FighterNewsViewModelFactory(b0.a.a<FighterNewsUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call builds a new view model and calls get() on the field again.
     */
    @Override
    public Object get() {
        return new FighterNewsViewModel(repositoryProvider.get());
    }
}
