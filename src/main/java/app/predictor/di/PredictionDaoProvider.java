/*
 * Obtains the PredictionDao by calling predictorDao() on the UfcDatabase from its provider, once
 * per get().
 */
package app.predictor.di;

import com.ralvilia.data.common.UfcDatabase;
import app.prediction.room.PredictionDao;

import java.util.Objects;

public final class PredictionDaoProvider implements javax.inject.Provider<PredictionDao> {
  public final javax.inject.Provider<UfcDatabase> databaseProvider;

  public PredictionDaoProvider(javax.inject.Provider<UfcDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PredictionDao get() {
    UfcDatabase ufcDatabase = databaseProvider.get();
    PredictionDao predictionDao = ufcDatabase.predictorDao();
    // A null DAO from the database ends in a NullPointerException with this message, so callers
    // never receive null.
    Objects.requireNonNull(predictionDao, "Cannot return null from a non-@Nullable @Provides method");
    return predictionDao;
  }
}
