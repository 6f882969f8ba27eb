package app.predictor.di;

import com.ralvilia.data.common.UfcDatabase;
import app.prediction.room.PredictionDao;

import java.util.Objects;

public final class PredictionDaoProvider implements b0.a.Provider<PredictionDao> {
  public final b0.a.Provider<UfcDatabase> databaseProvider;

  public PredictionDaoProvider(b0.a.Provider<UfcDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PredictionDao get() {
    UfcDatabase ufcDatabase = databaseProvider.get();
    PredictionDao predictionDao = ufcDatabase.predictionDao();
    // A null DAO fails here with a NullPointerException carrying this message, instead of failing
    // later at first use.
    Objects.requireNonNull(predictionDao, "Cannot return null from a non-@Nullable @Provides method");
    return predictionDao;
  }
}
