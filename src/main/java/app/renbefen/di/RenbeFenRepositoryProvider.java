package app.renbefen.di;

import com.ralvilia.data.renbefen.RenbeFenRepositoryImpl;
import app.common.base.Streams;
import app.renbefen.data.RatingDao;
import d.j.c.p.l;
import d.j.c.x.g;

/**
 * Supplies RenbeFenRepositoryImpl from streams, the rating DAO, the g instance and the l
 * instance, in constructor order.
 */
public final class RenbeFenRepositoryProvider implements b0.a.Provider<RenbeFenRepositoryImpl> {
  public final b0.a.Provider<Streams> remoteSourceProvider;

  public final b0.a.Provider<RatingDao> ratingDaoProvider;

  public final b0.a.Provider<g> gatewayProvider;

  public final b0.a.Provider<l> firestoreProvider;

  public RenbeFenRepositoryProvider(b0.a.Provider<Streams> remoteSourceProvider,
      b0.a.Provider<RatingDao> ratingDaoProvider, b0.a.Provider<g> gatewayProvider,
      b0.a.Provider<l> firestoreProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.ratingDaoProvider = ratingDaoProvider;
    this.gatewayProvider = gatewayProvider;
    this.firestoreProvider = firestoreProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new repository.
   */
  @Override
  public RenbeFenRepositoryImpl get() {
    return new RenbeFenRepositoryImpl(remoteSourceProvider.get(), ratingDaoProvider.get(), gatewayProvider.get(), firestoreProvider.get());
  }
}
