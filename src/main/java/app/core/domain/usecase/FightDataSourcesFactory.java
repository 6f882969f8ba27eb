package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.EventRepository;
import app.common.contract.FightRepository;
import app.domain.usecase.*;

import javax.inject.Provider;

/**
 * Builds the fight data sources of the last-fights use case, under the name the predictor component asks for: the same as FightDataSourcesProvider.
 */
public final class FightDataSourcesFactory implements Provider<FightDataSources> {
  private final FightDataSourcesProvider delegate;

  public FightDataSourcesFactory(Provider<FightRepository> fightRepositoryProvider, Provider<AthleteRepository> athleteRepositoryProvider, Provider<Streams> streamsProvider) {
    this.delegate = new FightDataSourcesProvider(fightRepositoryProvider, athleteRepositoryProvider, streamsProvider);
  }

  @Override
  public FightDataSources get() {
    return delegate.get();
  }
}
