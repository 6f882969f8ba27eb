package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.FightRepository;
import javax.inject.Provider;

/** The name the predictor component (app.predictor.di2.PredictorComponent) uses: the same provider as GetFightUseCaseProvider. */
public final class GetFightUseCaseImpl extends GetFightUseCaseProvider {
  public GetFightUseCaseImpl(Provider<FightRepository> fightRepositoryProvider, Provider<Streams> streamsProvider) {
    super(fightRepositoryProvider, streamsProvider);
  }
}
