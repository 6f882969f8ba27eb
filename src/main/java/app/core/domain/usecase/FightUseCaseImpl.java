package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.FightRepository;
import javax.inject.Provider;

/** The name the predictor component (app.predictor.di2.PredictorComponent) uses: the same provider as FightUseCaseProvider. */
public final class FightUseCaseImpl extends FightUseCaseProvider {
  public FightUseCaseImpl(Provider<FightRepository> fightRepositoryProvider, Provider<AthleteRepository> athleteRepositoryProvider, Provider<Streams> streamsProvider) {
    super(fightRepositoryProvider, athleteRepositoryProvider, streamsProvider);
  }
}
