package app.predictor.di;

import com.ralvilia.data.predictor.PredictionRepositoryImpl;
import app.common.base.Streams;
import app.fight.FinishMethodMapper;
import app.prediction.room.PredictionDao;
import d.j.c.p.l;

/**
 * Supplies PredictionRepositoryImpl from four providers: streams, the prediction DAO, the
 * finish-method mapper, then the l instance.
 */
public final class PredictionRepositoryProvider implements b0.a.Provider<PredictionRepositoryImpl> {
  public final b0.a.Provider<Streams> remoteSourceProvider;

  public final b0.a.Provider<PredictionDao> localDaoProvider;

  public final b0.a.Provider<FinishMethodMapper> fightMapperProvider;

  public final b0.a.Provider<l> firestoreProvider;

  public PredictionRepositoryProvider(b0.a.Provider<Streams> remoteSourceProvider,
      b0.a.Provider<PredictionDao> localDaoProvider,
      b0.a.Provider<FinishMethodMapper> fightMapperProvider,
      b0.a.Provider<l> firestoreProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localDaoProvider = localDaoProvider;
    this.fightMapperProvider = fightMapperProvider;
    this.firestoreProvider = firestoreProvider;
  }

  /**
   * Nothing is cached here, so every call yields a new repository with freshly fetched
   * dependencies.
   */
  @Override
  public PredictionRepositoryImpl get() {
    return new PredictionRepositoryImpl(remoteSourceProvider.get(), localDaoProvider.get(), fightMapperProvider.get(), firestoreProvider.get());
  }
}
