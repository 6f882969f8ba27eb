/*
 * Creates a RankingsDataSource on each get call from a RankingRepository and a Streams taken from
 * the two injected providers; because Provider is used raw, callers receive an Object and must
 * cast it.
 */
package app.domain.usecase;

import app.common.base.Streams;
import app.common.contract.RankingRepository;
import javax.inject.Provider;

public final class RankingsDataSourceFactory implements Provider {
  public final Provider<RankingRepository> repositoryProvider;

  public final Provider<Streams> streamsProvider;

  public RankingsDataSourceFactory(Provider<RankingRepository> repositoryProvider, Provider<Streams> streamsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public Object get() {
    return new RankingsDataSource(repositoryProvider.get(), streamsProvider.get());
  }
}
