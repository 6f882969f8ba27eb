/*
 * Room data-access implementation for the Venues table. insertVenue writes one venue with INSERT
 * OR REPLACE inside a transaction, and getVenue looks a venue up by id. Both return deferred
 * RxJava types, so no SQL runs until subscription. getVenue maps only the first row and turns an
 * empty result into an error instead of a null value.
 */
package app.venue.dao;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class VenueDaoImpl implements VenueDao {
  // Database used both for the transaction in insertVenue and for the cursor in getVenue.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<VenueRoomEntity> __insertionAdapterOfVenueRoomEntity;

  public VenueDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id, fullName, city and country to placeholders 1 to 4 in the column order of
    // createQuery; null strings bind SQL NULL.
    this.__insertionAdapterOfVenueRoomEntity = new EntityInsertionAdapter<VenueRoomEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Venues` (`id`,`fullName`,`city`,`country`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VenueRoomEntity entity) {
        statement.bindLong(1, entity.id);
        if (entity.fullName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.fullName);
        }
        if (entity.city == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.city);
        }
        if (entity.country == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.country);
        }
      }
    };
    // instances created and discarded
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public Completable insertVenue(VenueRoomEntity venue) {
    Callable<Void> callable = new Callable<Void>() {
      @Override
      public Void call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVenueRoomEntity.insert(venue);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    };
    return new CompletableFromCallable(callable);
  }

  @Override
  public Single<VenueRoomEntity> getVenue(long venueId) {
    final String _sql = "SELECT * from Venues WHERE id = ?";
    // The statement is taken from Room's pool and bound once, then reused by each subscription; it
    // goes back to the pool only through finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, venueId);
    return RxRoom.createSingle(new Callable<VenueRoomEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public VenueRoomEntity call() {
        Cursor _cursor_1 = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "id");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor_1, "fullName");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor_1, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor_1, "country");
          final VenueRoomEntity _result;
          // Only the first row is read; any rows after it are ignored.
          if(_cursor_1.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor_1.getLong(_cursorIndexOfId);
            final String _tmpFullName;
            if (_cursor_1.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor_1.getString(_cursorIndexOfFullName);
            }
            final String _tmpCity;
            if (_cursor_1.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor_1.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor_1.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor_1.getString(_cursorIndexOfCountry);
            }
            _result = new VenueRoomEntity(_tmpId,_tmpFullName,_tmpCity,_tmpCountry);
          } else {
            _result = null;
          }
          // When no row matches venueId, the Single fails with EmptyResultSetException, so callers
          // get an error instead of a null entity. The message includes the query text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released on both the success path and the exception
          // path.
          _cursor_1.close();
        }
      }
    });
  }
}
