/*
 * Builds the stickers view model on demand. Each get creates a new RenbeFenStickersViewModel from
 * one fresh get on each provider, passed in constructor order: FightUseCase first, then
 * RenbeFenUseCase. This class holds no instance between calls.
 */
package app.di.stickers;

import com.ralvilia.renbefen.stickers.RenbeFenStickersViewModel;

import app.domain.usecase.FightUseCase;
import app.domain.usecase.RenbeFenUseCase;

import javax.inject.Provider;

public final class StickersViewModelProvider implements Provider<RenbeFenStickersViewModel> {
  public final Provider<FightUseCase> dataSourceProvider;

  public final Provider<RenbeFenUseCase> ratingsDataSourceProvider;

  public StickersViewModelProvider(Provider<FightUseCase> dataSourceProvider,
      Provider<RenbeFenUseCase> ratingsDataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ratingsDataSourceProvider = ratingsDataSourceProvider;
  }

  @Override
  public RenbeFenStickersViewModel get() {
    return new RenbeFenStickersViewModel(dataSourceProvider.get(), ratingsDataSourceProvider.get());
  }
}
