package app.domain.usecase;

import app.common.contract.AthleteRepository;
import app.common.base.Streams;
import javax.inject.Provider;

/**
 * Provides a new GetAthleteUseCase on every get(), asking each provider again (the event screens' component
 * names it RankingsRepositoryFactory).
 */
public final class RankingsRepositoryFactory implements Provider<GetAthleteUseCase> {
  private final Provider<AthleteRepository> athleteRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public RankingsRepositoryFactory(Provider<AthleteRepository> athleteRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.athleteRepositoryProvider = athleteRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public GetAthleteUseCase get() {
    return new GetAthleteUseCase(athleteRepositoryProvider.get(), streamsProvider.get());
  }
}
