/*
 * Supplies the AthleteDao by calling eventDao() on the injected UfcDatabase each time get() runs.
 * Nothing is cached here, and a null database or a null DAO throws before anything is returned.
 */
package app.athlete.data;

import app.athletes.AthleteDao;
import com.ralvilia.data.common.UfcDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AthleteDaoFactory implements Provider {
   public final Provider<UfcDatabase> ufcDatabaseProvider;

   public AthleteDaoFactory(Provider<UfcDatabase> p) {
      this.ufcDatabaseProvider = p;
   }

   @Override
   public final Object get() {
      UfcDatabase ufcDatabase = this.ufcDatabaseProvider.get();
      Intrinsics.checkNotNullParameter(ufcDatabase, "ufcDatabase");
      AthleteDao dao = ufcDatabase.eventDao();
      Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
      return dao;
   }
}
