/*
 * Builds a SearchViewModel on each get() from three providers: an AthleteRankingFactory, a
 * FetchCratePromoPresent and a Streams instance.
 */
package app.factories.onboardingsearch;

import com.ralvilia.onboarding.search.SearchViewModel;

import app.common.base.Streams;
import app.domain.usecase.AthleteRankingFactory;
import app.domain.usecase.FetchCratePromoPresent;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Provider {
  public final Provider<AthleteRankingFactory> queryProvider;

  public final Provider<FetchCratePromoPresent> searchRepositoryProvider;

  public final Provider<Streams> sessionProvider;

  public SearchViewModelFactory(Provider<AthleteRankingFactory> queryProvider,
      Provider<FetchCratePromoPresent> searchRepositoryProvider,
      Provider<Streams> sessionProvider) {
    this.queryProvider = queryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    // Each call gives a new view model, and the provider order here must match its constructor.
    return new SearchViewModel(queryProvider.get(), searchRepositoryProvider.get(), sessionProvider.get());
  }
}
