/*
 * Supplies the PlaylistDao by calling userDao() on the injected UfcDatabase on every get() call.
 * The Kotlin check rejects a null database, and requireNonNull rejects a null DAO with an explicit
 * message.
 */
package app.playlist.mapper;

import app.playlist.room.PlaylistDao;
import com.ralvilia.data.common.UfcDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDaoFactory implements Provider {
   public final Provider<UfcDatabase> ufcDatabaseProvider;

   public VideoDaoFactory(Provider<UfcDatabase> p) {
      this.ufcDatabaseProvider = p;
   }

   @Override
   public final Object get() {
      UfcDatabase ufcDatabase = this.ufcDatabaseProvider.get();
      Intrinsics.checkNotNullParameter(ufcDatabase, "ufcDatabase");
      PlaylistDao dao = ufcDatabase.userDao();
      Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
      return dao;
   }
}
