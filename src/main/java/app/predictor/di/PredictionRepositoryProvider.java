/*
 * Builds a PredictionRepositoryImpl on each get() call from four injected providers (Streams,
 * PredictionDao, FinishMethodMapper and FirebaseFirestore), passed in that order to its
 * constructor.
 */
package app.predictor.di;

import com.ralvilia.data.predictor.PredictionRepositoryImpl;
import app.common.base.Streams;
import app.fight.FinishMethodMapper;
import app.prediction.room.PredictionDao;
import com.google.firebase.firestore.FirebaseFirestore;

import javax.inject.Provider;

public final class PredictionRepositoryProvider implements Provider<PredictionRepositoryImpl> {
  public final Provider<Streams> remoteSourceProvider;

  /**
   * Supplies the PredictionDao, the second constructor argument; each get() here asks it for one.
   */
  public final Provider<PredictionDao> localDaoProvider;

  public final Provider<FinishMethodMapper> fightMapperProvider;

  public final Provider<FirebaseFirestore> firestoreProvider;

  public PredictionRepositoryProvider(Provider<Streams> remoteSourceProvider,
      Provider<PredictionDao> localDaoProvider,
      Provider<FinishMethodMapper> fightMapperProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localDaoProvider = localDaoProvider;
    this.fightMapperProvider = fightMapperProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public PredictionRepositoryImpl get() {
    // Every call fetches fresh values from all four providers, so instance sharing is decided by
    // their scoping, not here.
    return new PredictionRepositoryImpl(remoteSourceProvider.get(), localDaoProvider.get(), fightMapperProvider.get(), firestoreProvider.get());
  }
}
