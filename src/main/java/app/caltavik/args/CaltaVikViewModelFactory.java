package app.caltavik.args;

import com.ralvilia.onboarding.caltavik.CaltaVikViewModel;

import app.domain.usecase.FavouriteFighterUseCase;
import app.domain.usecase.FetchCratePromoPresent;
import app.domain.usecase.RankingsUseCase;

import javax.inject.Provider;

/**
 * Raw Provider, so get() returns Object and callers must cast. Each call builds a new
 * CaltaVikViewModel and calls get() once on each of the three providers, in constructor
 * order.
 */
public final class CaltaVikViewModelFactory implements Provider {
    public final Provider<RankingsUseCase> repositoryProvider;
    public final Provider<FavouriteFighterUseCase> dataSourceProvider;
    public final Provider<FetchCratePromoPresent> useCaseProvider;


    public CaltaVikViewModelFactory(Provider<RankingsUseCase> repositoryProvider,
                                         Provider<FavouriteFighterUseCase> dataSourceProvider,
                                         Provider<FetchCratePromoPresent> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        return new CaltaVikViewModel(repositoryProvider.get(), dataSourceProvider.get(),
                useCaseProvider.get());
    }
}
