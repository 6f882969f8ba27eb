package app.factories.onboardingsearch;

import com.ralvilia.onboarding.search.SearchViewModel;

import app.common.base.Streams;
import app.domain.usecase.AthleteRankingFactory;
import app.domain.usecase.PreferencesWrapper;

/**
 * Creates a SearchViewModel on each get(). The three providers are resolved in field order, which
 * is also the constructor's argument order.
 */
public final class SearchViewModelFactory implements b0.a.a {
  public final b0.a.a<AthleteRankingFactory> queryProvider;

  public final b0.a.a<PreferencesWrapper> searchRepositoryProvider;

  public final b0.a.a<Streams> sessionProvider;

  public SearchViewModelFactory(b0.a.a<AthleteRankingFactory> queryProvider,
      b0.a.a<PreferencesWrapper> searchRepositoryProvider,
      b0.a.a<Streams> sessionProvider) {
    this.queryProvider = queryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    return new SearchViewModel(queryProvider.get(), searchRepositoryProvider.get(), sessionProvider.get());
  }
}
