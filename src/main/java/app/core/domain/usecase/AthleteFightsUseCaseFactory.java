package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.EventRepository;
import app.common.contract.FightRepository;
import app.domain.usecase.*;

import javax.inject.Provider;

/**
 * Builds a fighter's last-fights use case, under the name the predictor component asks for: the same as AthleteFightsUseCaseProvider.
 */
public final class AthleteFightsUseCaseFactory implements Provider<AthleteFightsUseCase> {
  private final AthleteFightsUseCaseProvider delegate;

  public AthleteFightsUseCaseFactory(Provider<FightDataSources> fightDataSourcesProvider, Provider<AthleteRepository> athleteRepositoryProvider, Provider<Streams> streamsProvider) {
    this.delegate = new AthleteFightsUseCaseProvider(fightDataSourcesProvider, athleteRepositoryProvider, streamsProvider);
  }

  @Override
  public AthleteFightsUseCase get() {
    return delegate.get();
  }
}
