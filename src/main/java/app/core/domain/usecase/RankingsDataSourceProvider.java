/*
 * Builds RankingsDataSource from a RankingRepository provider and a Streams provider. Construction
 * only stores them. Each get() resolves the ranking repository, then Streams, and passes both to a
 * new RankingsDataSource, so a failing provider shows up from get() and never from the
 * constructor.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.RankingRepository;
import app.domain.usecase.RankingsDataSource;
import javax.inject.Provider;

/**
 * Provides a new RankingsDataSource on every get(), asking each provider again.
 */
public final class RankingsDataSourceProvider implements Provider<RankingsDataSource> {
  private final Provider<RankingRepository> rankingRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public RankingsDataSourceProvider(Provider<RankingRepository> rankingRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.rankingRepositoryProvider = rankingRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public RankingsDataSource get() {
    return new RankingsDataSource(rankingRepositoryProvider.get(), streamsProvider.get());
  }
}
