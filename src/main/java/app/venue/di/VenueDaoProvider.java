/*
 * Supplies the VenueDao by asking the injected provider for a database and returning the result of
 * its fightDao() method. A null result fails fast with a NullPointerException that carries the
 * fixed message.
 */
package app.venue.di;

import com.ralvilia.data.common.UfcDatabase;

import java.util.Objects;

import javax.inject.Provider;

import app.venue.dao.VenueDao;

@SuppressWarnings("unchecked")
public final class VenueDaoProvider implements Provider {
  public final Provider<UfcDatabase> databaseProvider;

  public VenueDaoProvider(Provider<UfcDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    UfcDatabase ufcDatabase = databaseProvider.get();
    VenueDao venueDao = ufcDatabase.fightDao();
    Objects.requireNonNull(venueDao, "Cannot return null from a non-@Nullable @Provides method");
    return venueDao;
  }
}
