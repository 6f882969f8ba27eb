package app.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import javax.inject.Provider;

/** The name the event screens' component (app.di3.FragmentComponent) uses: the same provider as GetAthleteUseCaseFactory. */
public final class RankingsRepositoryFactory extends GetAthleteUseCaseFactory {
  public RankingsRepositoryFactory(Provider<AthleteRepository> athleteRepositoryProvider, Provider<Streams> streamsProvider) {
    super(athleteRepositoryProvider, streamsProvider);
  }
}
