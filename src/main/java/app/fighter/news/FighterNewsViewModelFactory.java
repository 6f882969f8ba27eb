/*
 * Produces a new FighterNewsViewModel for each get call, passing it a NewsUseCaseFactory taken
 * from the stored provider.
 */
package app.fighter.news;

import com.ralvilia.fighter.news.FighterNewsViewModel;

import app.domain.usecase.NewsUseCaseFactory;

import javax.inject.Provider;

public final class FighterNewsViewModelFactory implements Provider {
    public final Provider<NewsUseCaseFactory> repositoryProvider;

    public FighterNewsViewModelFactory(Provider<NewsUseCaseFactory> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // The provider is asked again on every call.
        return new FighterNewsViewModel(repositoryProvider.get());
    }
}
