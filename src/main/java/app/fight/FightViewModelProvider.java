package app.fight;

import app.data.ErrorToFailureMapper;
import app.event.di.CompetitionMapper;
import app.event.di.FightCardMapper;
import fight.response.FightService;

/**
 * Supplies a FightRepositoryImpl built from five providers; each field's type parameter, not its
 * name, says what it yields.
 */
public final class FightViewModelProvider implements b0.a.Provider<FightRepositoryImpl> {
  public final b0.a.Provider<FightService> fightServiceProvider;

  public final b0.a.Provider<FightCardMapper> dataSourceProvider;

  public final b0.a.Provider<FightResultsMapper> fightRepositoryProvider;

  public final b0.a.Provider<CompetitionMapper> mapperProvider;

  public final b0.a.Provider<ErrorToFailureMapper> settingsProvider;

  public FightViewModelProvider(b0.a.Provider<FightService> fightServiceProvider,
      b0.a.Provider<FightCardMapper> dataSourceProvider,
      b0.a.Provider<FightResultsMapper> fightRepositoryProvider,
      b0.a.Provider<CompetitionMapper> mapperProvider,
      b0.a.Provider<ErrorToFailureMapper> settingsProvider) {
    this.fightServiceProvider = fightServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.fightRepositoryProvider = fightRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * A new repository is built on every call, and the argument order must match the
   * FightRepositoryImpl constructor.
   */
  @Override
  public FightRepositoryImpl get() {
    return new FightRepositoryImpl(fightServiceProvider.get(), dataSourceProvider.get(), fightRepositoryProvider.get(), mapperProvider.get(), settingsProvider.get());
  }
}
