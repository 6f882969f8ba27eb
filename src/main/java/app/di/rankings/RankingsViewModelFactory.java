/*
 * Creates a new RankingsViewModel on each get() call from a RankingsDataSource and a
 * NotificationsUseCase, both fetched from the stored providers only when get() runs.
 */
package app.di.rankings;

import com.ralvilia.main.rankings.RankingsViewModel;

import javax.inject.Provider;

import app.domain.usecase.NotificationsUseCase;
import app.domain.usecase.RankingsDataSource;

public final class RankingsViewModelFactory implements Provider {
    public final Provider<RankingsDataSource> rankingsProvider;

    public final Provider<NotificationsUseCase> fightersProvider;

    public RankingsViewModelFactory(Provider<RankingsDataSource> rankingsProvider,
            Provider<NotificationsUseCase> fightersProvider) {
        this.rankingsProvider = rankingsProvider;
        this.fightersProvider = fightersProvider;
    }

    @Override
    public Object get() {
        // Fetches the RankingsDataSource before the NotificationsUseCase, the order in which the
        // view model constructor takes them.
        return new RankingsViewModel(rankingsProvider.get(), fightersProvider.get());
    }
}
