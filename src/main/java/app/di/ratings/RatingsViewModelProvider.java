/*
 * Builds the ratings view model on demand. Each get creates a new RatingsViewModel from one fresh
 * get on each provider, passed in constructor order: FightUseCase first, then RenbeFenUseCase.
 * Nothing is cached here.
 */
package app.di.ratings;

import com.ralvilia.renbefen.ratings.RatingsViewModel;

import app.domain.usecase.FightUseCase;
import app.domain.usecase.RenbeFenUseCase;

import javax.inject.Provider;

public final class RatingsViewModelProvider implements Provider<RatingsViewModel> {
  public final Provider<FightUseCase> dataSourceProvider;

  public final Provider<RenbeFenUseCase> ratingsDataSourceProvider;

  public RatingsViewModelProvider(Provider<FightUseCase> dataSourceProvider,
      Provider<RenbeFenUseCase> ratingsDataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ratingsDataSourceProvider = ratingsDataSourceProvider;
  }

  @Override
  public RatingsViewModel get() {
    return new RatingsViewModel(dataSourceProvider.get(), ratingsDataSourceProvider.get());
  }
}
