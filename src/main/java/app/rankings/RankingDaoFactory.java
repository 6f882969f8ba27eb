/*
 * Supplies the RankingsDao by calling resultDao() on the injected UfcDatabase each time get()
 * runs. A null database is rejected by the Kotlin check and a null DAO by requireNonNull.
 */
package app.rankings;

import app.rankings2.RankingsDao;
import com.ralvilia.data.common.UfcDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RankingDaoFactory implements Provider {
   public final Provider<UfcDatabase> ufcDatabaseProvider;

   public RankingDaoFactory(Provider<UfcDatabase> p) {
      this.ufcDatabaseProvider = p;
   }

   @Override
   public final Object get() {
      UfcDatabase ufcDatabase = this.ufcDatabaseProvider.get();
      Intrinsics.checkNotNullParameter(ufcDatabase, "ufcDatabase");
      RankingsDao dao = ufcDatabase.resultDao();
      Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
      return dao;
   }
}
