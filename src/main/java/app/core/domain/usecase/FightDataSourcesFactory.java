package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.FightRepository;
import javax.inject.Provider;

/** The name the predictor component (app.predictor.di2.PredictorComponent) uses: the same provider as FightDataSourcesProvider. */
public final class FightDataSourcesFactory extends FightDataSourcesProvider {
  public FightDataSourcesFactory(Provider<FightRepository> a, Provider<AthleteRepository> b, Provider<Streams> c) {
    super(a, b, c);
  }
}
