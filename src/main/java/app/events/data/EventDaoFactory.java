/*
 * Supplies an EventRoomStore on each get() call by taking the database from its provider and
 * asking it for fighterDao(). The database is checked for null first and the returned store
 * afterwards, so a null at either step throws instead of reaching callers.
 */
package app.events.data;

import app.event.dao.EventRoomStore;
import com.ralvilia.data.common.UfcDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class EventDaoFactory implements Provider {
    public final Provider<UfcDatabase> databaseProvider;

    public EventDaoFactory(Provider<UfcDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        UfcDatabase ufcDatabase = this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(ufcDatabase, "ufcDatabase");
        EventRoomStore fighterDao = ufcDatabase.fighterDao();
        // Throws NullPointerException with this message when the database returns no store.
        Objects.requireNonNull(fighterDao, "Cannot return null from a non-@Nullable @Provides method");
        return fighterDao;
    }
}
