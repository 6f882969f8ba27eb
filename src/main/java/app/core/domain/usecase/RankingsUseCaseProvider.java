/*
 * Builds RankingsUseCase from three providers: rankings, athletes and Streams. Each get() resolves
 * them in that order, which matches the constructor's parameters, and hands them to a new use
 * case. RankingsUseCaseFactory extends this class without overriding get(), so changing the
 * arguments here also changes what that subclass builds.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.RankingRepository;
import app.domain.usecase.RankingsUseCase;
import javax.inject.Provider;

/**
 * Provides a new RankingsUseCase on every get(), asking each provider again.
 */
public class RankingsUseCaseProvider implements Provider<RankingsUseCase> {
  private final Provider<RankingRepository> rankingRepositoryProvider;
  private final Provider<AthleteRepository> athleteRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public RankingsUseCaseProvider(Provider<RankingRepository> rankingRepositoryProvider,
      Provider<AthleteRepository> athleteRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.rankingRepositoryProvider = rankingRepositoryProvider;
    this.athleteRepositoryProvider = athleteRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public RankingsUseCase get() {
    return new RankingsUseCase(rankingRepositoryProvider.get(), athleteRepositoryProvider.get(), streamsProvider.get());
  }
}
