package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.FightRepository;
import javax.inject.Provider;

/** The name the predictor component (app.predictor.di2.PredictorComponent) uses: the same provider as FightDataSourcesProvider. */
public final class FightDataSourcesFactory extends FightDataSourcesProvider {
  public FightDataSourcesFactory(Provider<FightRepository> fightRepositoryProvider, Provider<AthleteRepository> athleteRepositoryProvider, Provider<Streams> streamsProvider) {
    super(fightRepositoryProvider, athleteRepositoryProvider, streamsProvider);
  }
}
