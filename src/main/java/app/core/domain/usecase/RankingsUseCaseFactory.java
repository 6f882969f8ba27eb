package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.RankingRepository;
import app.domain.usecase.RankingsUseCase;
import javax.inject.Provider;

public final class RankingsUseCaseFactory implements Provider<RankingsUseCase> {
  public final Provider<RankingRepository> rankingRepositoryProvider;

  public final Provider<AthleteRepository> athleteRepositoryProvider;

  public final Provider<Streams> schedulersProvider;

  public RankingsUseCaseFactory(Provider<RankingRepository> rankingRepositoryProvider,
      Provider<AthleteRepository> athleteRepositoryProvider, Provider<Streams> schedulersProvider) {
    this.rankingRepositoryProvider = rankingRepositoryProvider;
    this.athleteRepositoryProvider = athleteRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RankingsUseCase get() {
    // A new RankingsUseCase on every call, over the repositories and schedulers the providers give.
    return new RankingsUseCase(rankingRepositoryProvider.get(), athleteRepositoryProvider.get(),
        schedulersProvider.get());
  }
}
