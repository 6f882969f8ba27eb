package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.RankingRepository;
import javax.inject.Provider;

/** The name the onboarding component (app.onboarding.di.OnboardingComponent) uses: the same provider as RankingsUseCaseProvider. */
public final class RankingsUseCaseFactory extends RankingsUseCaseProvider {
  public RankingsUseCaseFactory(Provider<RankingRepository> rankingRepositoryProvider, Provider<AthleteRepository> athleteRepositoryProvider, Provider<Streams> streamsProvider) {
    super(rankingRepositoryProvider, athleteRepositoryProvider, streamsProvider);
  }
}
