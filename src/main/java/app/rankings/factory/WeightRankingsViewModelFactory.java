/*
 * Supplies WeightRankingsViewModel instances: every get() constructs a new one, fetching a
 * GetAthleteUseCase and a RankingsDataSource from the two providers on that same call.
 */
package app.rankings.factory;

import com.ralvilia.rankings.weightclass.WeightRankingsViewModel;

import app.domain.usecase.GetAthleteUseCase;
import app.domain.usecase.RankingsDataSource;

import javax.inject.Provider;

public final class WeightRankingsViewModelFactory implements Provider<WeightRankingsViewModel> {
  public final Provider<GetAthleteUseCase> repositoryProvider;

  public final Provider<RankingsDataSource> dataSourceProvider;

  public WeightRankingsViewModelFactory(Provider<GetAthleteUseCase> repositoryProvider,
      Provider<RankingsDataSource> dataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WeightRankingsViewModel get() {
    // Argument order follows the view model constructor: use case first, data source second.
    return new WeightRankingsViewModel(
        repositoryProvider.get(), dataSourceProvider.get());
  }
}
