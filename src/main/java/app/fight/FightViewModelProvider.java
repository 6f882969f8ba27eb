/*
 * Builds a FightRepositoryImpl on each get() call from five injected providers (FightService,
 * FightCardMapper, FightResultsMapper, CompetitionMapper and ErrorToFailureMapper), asking each
 * one for a value at construction time.
 */
package app.fight;

import app.data.ErrorToFailureMapper;
import app.event.di.CompetitionMapper;
import app.event.di.FightCardMapper;
import fight.response.FightService;
import javax.inject.Provider;

public final class FightViewModelProvider implements Provider<FightRepositoryImpl> {
  public final Provider<FightService> fightServiceProvider;

  public final Provider<FightCardMapper> dataSourceProvider;

  /**
   * Supplies the FightResultsMapper, the third constructor argument.
   */
  public final Provider<FightResultsMapper> fightRepositoryProvider;

  public final Provider<CompetitionMapper> mapperProvider;

  public final Provider<ErrorToFailureMapper> settingsProvider;

  public FightViewModelProvider(Provider<FightService> fightServiceProvider,
      Provider<FightCardMapper> dataSourceProvider,
      Provider<FightResultsMapper> fightRepositoryProvider,
      Provider<CompetitionMapper> mapperProvider,
      Provider<ErrorToFailureMapper> settingsProvider) {
    this.fightServiceProvider = fightServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.fightRepositoryProvider = fightRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FightRepositoryImpl get() {
    // Arguments follow field order, which must match the FightRepositoryImpl constructor; because
    // each provider is queried per call, any sharing of the built pieces comes from provider
    // scoping, not from this class.
    return new FightRepositoryImpl(fightServiceProvider.get(), dataSourceProvider.get(), fightRepositoryProvider.get(), mapperProvider.get(), settingsProvider.get());
  }
}
