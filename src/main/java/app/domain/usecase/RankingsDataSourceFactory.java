package app.domain.usecase;

import app.common.base.Streams;
import app.common.contract.RankingRepository;
import b0.a.a;

public final class RankingsDataSourceFactory implements a {
  public final a<RankingRepository> repositoryProvider;

  public final a<Streams> streamsProvider;

  public RankingsDataSourceFactory(a<RankingRepository> repositoryProvider, a<Streams> streamsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public Object get() {
    // Each get() builds a new RankingsDataSource, taking the repository and streams from their
    // providers at that moment.
    return new RankingsDataSource(repositoryProvider.get(), streamsProvider.get());
  }
}
