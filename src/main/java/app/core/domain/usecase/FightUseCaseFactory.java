package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.FightRepository;
import javax.inject.Provider;

/** The name the event screens' component (app.di3.FragmentComponent) uses: the same provider as FightUseCaseProvider. */
public final class FightUseCaseFactory extends FightUseCaseProvider {
  public FightUseCaseFactory(Provider<FightRepository> fightRepositoryProvider, Provider<AthleteRepository> athleteRepositoryProvider, Provider<Streams> streamsProvider) {
    super(fightRepositoryProvider, athleteRepositoryProvider, streamsProvider);
  }
}
