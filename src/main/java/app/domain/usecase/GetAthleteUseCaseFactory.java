package app.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;

import javax.inject.Provider;

/**
 * Provides a GetAthleteUseCase over the athlete repository and the schedulers; each get() builds a
 * new one from what the two providers give at that moment.
 */
public class GetAthleteUseCaseFactory implements Provider<GetAthleteUseCase> {
  public final Provider<AthleteRepository> repositoryProvider;

  public final Provider<Streams> streamsProvider;

  public GetAthleteUseCaseFactory(Provider<AthleteRepository> repositoryProvider,
      Provider<Streams> streamsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public GetAthleteUseCase get() {
    return new GetAthleteUseCase(repositoryProvider.get(), streamsProvider.get());
  }
}
