/*
 * Hands out the RatingDao obtained by calling statsDao() on the UfcDatabase from its provider,
 * once per get().
 */
package app.renbefen.di;

import com.ralvilia.data.common.UfcDatabase;
import app.renbefen.data.RatingDao;

import java.util.Objects;

public final class RenbeFenDaoProvider implements javax.inject.Provider<RatingDao> {
  public final javax.inject.Provider<UfcDatabase> databaseProvider;

  public RenbeFenDaoProvider(javax.inject.Provider<UfcDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RatingDao get() {
    UfcDatabase ufcDatabase = databaseProvider.get();
    RatingDao ratingDao = ufcDatabase.statsDao();
    // A null DAO from the database ends in a NullPointerException with this message instead of
    // being returned.
    Objects.requireNonNull(ratingDao, "Cannot return null from a non-@Nullable @Provides method");
    return ratingDao;
  }
}
