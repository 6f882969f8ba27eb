/*
 * Room data-access implementation for the Events table. It reads the events of one competition and
 * year, updates a single event, and bulk-inserts events, returning each as an RxJava Single or
 * Completable so no SQL runs until subscription. The constructor builds two statement adapters
 * over the shared RoomDatabase. The insert adapter maps entity fields to thirteen columns for
 * INSERT OR REPLACE, and the update adapter binds the same thirteen plus the id again for its
 * WHERE clause. Writes run inside a database transaction, and reads map each cursor row back to an
 * EventRoomEntity through the same column set.
 */
package app.event.dao;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class EventDaoImpl implements EventRoomStore {
  // Database shared by both adapters and by the query in loadEvents; every transaction and cursor
  // in this class goes through it.
  public final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by saveEvents; bind fills the thirteen
  // placeholders in the column order given by createQuery.
  public final EntityInsertionAdapter<EventRoomEntity> __insertionAdapterOfEventRoomEntity;

  // Used by saveEvent; its handle call binds one entity and runs the UPDATE, matching the row by
  // id.
  public final EntityDeletionOrUpdateAdapter<EventRoomEntity> __updateAdapterOfEventRoomEntity;

  public EventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventRoomEntity = new EntityInsertionAdapter<EventRoomEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Events` (`id`,`name`,`mainFight`,`startDate`,`endDate`,`year`,`lastUpdatedAt`,`imageUrl`,`state`,`hasBeenCanceled`,`hasBeenPostponed`,`venueId`,`competition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EventRoomEntity entity) {
        // Placeholder positions must follow the column list in createQuery: 1 is id, 9 is the
        // state column filled from eventState, and 13 is competition.
        statement.bindLong(1, entity.id);
        // Nullable strings bind SQL NULL explicitly instead of passing null to bindString.
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.mainFight == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.mainFight);
        }
        statement.bindLong(4, entity.startDate);
        statement.bindLong(5, entity.endDate);
        statement.bindLong(6, entity.year);
        statement.bindLong(7, entity.lastUpdatedAt);
        if (entity.imageUrl == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.imageUrl);
        }
        if (entity.eventState == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.eventState);
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0; loadEvents reads any
        // nonzero value back as true.
        _tmp = entity.hasBeenCanceled ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.hasBeenPostponed ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        statement.bindLong(12, entity.venueId);
        if (entity.competition == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.competition);
        }
      }
    };
    // instance created and discarded
    new AtomicBoolean(false);
    this.__updateAdapterOfEventRoomEntity = new EntityDeletionOrUpdateAdapter<EventRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure aborts this statement and throws, which in saveEvent
        // rolls the transaction back.
        return "UPDATE OR ABORT `Events` SET `id` = ?,`name` = ?,`mainFight` = ?,`startDate` = ?,`endDate` = ?,`year` = ?,`lastUpdatedAt` = ?,`imageUrl` = ?,`state` = ?,`hasBeenCanceled` = ?,`hasBeenPostponed` = ?,`venueId` = ?,`competition` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EventRoomEntity entity) {
        // Positions 1 to 13 mirror the insert adapter's binding; position 14 is the WHERE id, so
        // the row with a matching id is overwritten and its id is rewritten to the same value.
        statement.bindLong(1, entity.id);
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.mainFight == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.mainFight);
        }
        statement.bindLong(4, entity.startDate);
        statement.bindLong(5, entity.endDate);
        statement.bindLong(6, entity.year);
        statement.bindLong(7, entity.lastUpdatedAt);
        if (entity.imageUrl == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.imageUrl);
        }
        if (entity.eventState == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.eventState);
        }
        final int _tmp;
        _tmp = entity.hasBeenCanceled ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.hasBeenPostponed ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        statement.bindLong(12, entity.venueId);
        if (entity.competition == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.competition);
        }
        statement.bindLong(14, entity.id);
      }
    };
  }

  @Override
  public Single<List<EventRoomEntity>> loadEvents(String competition, int year) {
    final String _sql = "SELECT * from Events WHERE year=? AND competition=?";
    // The pooled query is sized for two arguments; year fills the first placeholder and
    // competition the second, matching their order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindString(_argIndex, competition);
    // createSingle defers the callable until subscription, and each subscriber reruns call()
    // against the same bound statement.
    return RxRoom.createSingle(new Callable<List<EventRoomEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<EventRoomEntity> call() {
        Cursor _cursor_1 = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once, before the row loop; a missing column throws here
          // instead of producing a wrong value for each row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor_1, "name");
          final int _cursorIndexOfMainFight = CursorUtil.getColumnIndexOrThrow(_cursor_1, "mainFight");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor_1, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor_1, "endDate");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor_1, "year");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lastUpdatedAt");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor_1, "imageUrl");
          final int _cursorIndexOfEventState = CursorUtil.getColumnIndexOrThrow(_cursor_1, "state");
          final int _cursorIndexOfHasBeenCanceled = CursorUtil.getColumnIndexOrThrow(_cursor_1, "hasBeenCanceled");
          final int _cursorIndexOfHasBeenPostponed = CursorUtil.getColumnIndexOrThrow(_cursor_1, "hasBeenPostponed");
          final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "venueId");
          final int _cursorIndexOfCompetition = CursorUtil.getColumnIndexOrThrow(_cursor_1, "competition");
          // Presized with the row count; when no row matches, the result is an empty list, not an
          // error.
          final List<EventRoomEntity> _result = new ArrayList<EventRoomEntity>(_cursor_1.getCount());
          while(_cursor_1.moveToNext()) {
            final EventRoomEntity _item;
            final long _tmpId;
            _tmpId = _cursor_1.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor_1.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor_1.getString(_cursorIndexOfName);
            }
            final String _tmpMainFight;
            if (_cursor_1.isNull(_cursorIndexOfMainFight)) {
              _tmpMainFight = null;
            } else {
              _tmpMainFight = _cursor_1.getString(_cursorIndexOfMainFight);
            }
            final long _tmpStartDate;
            _tmpStartDate = _cursor_1.getLong(_cursorIndexOfStartDate);
            final long _tmpEndDate;
            _tmpEndDate = _cursor_1.getLong(_cursorIndexOfEndDate);
            final int _tmpYear;
            _tmpYear = _cursor_1.getInt(_cursorIndexOfYear);
            final long _tmpLastUpdatedAt;
            _tmpLastUpdatedAt = _cursor_1.getLong(_cursorIndexOfLastUpdatedAt);
            final String _tmpImageUrl;
            if (_cursor_1.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor_1.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpEventState;
            if (_cursor_1.isNull(_cursorIndexOfEventState)) {
              _tmpEventState = null;
            } else {
              _tmpEventState = _cursor_1.getString(_cursorIndexOfEventState);
            }
            final boolean _tmpHasBeenCanceled;
            final int _tmp;
            // Nonzero means true, so a stored 2 also reads as true.
            _tmp = _cursor_1.getInt(_cursorIndexOfHasBeenCanceled);
            _tmpHasBeenCanceled = _tmp != 0;
            final boolean _tmpHasBeenPostponed;
            final int _tmp_1;
            _tmp_1 = _cursor_1.getInt(_cursorIndexOfHasBeenPostponed);
            _tmpHasBeenPostponed = _tmp_1 != 0;
            final long _tmpVenueId;
            _tmpVenueId = _cursor_1.getLong(_cursorIndexOfVenueId);
            final String _tmpCompetition;
            if (_cursor_1.isNull(_cursorIndexOfCompetition)) {
              _tmpCompetition = null;
            } else {
              _tmpCompetition = _cursor_1.getString(_cursorIndexOfCompetition);
            }
            // Constructor arguments are positional and must stay in this order.
            _item = new EventRoomEntity(_tmpId,_tmpName,_tmpMainFight,_tmpStartDate,_tmpEndDate,_tmpYear,_tmpLastUpdatedAt,_tmpImageUrl,_tmpEventState,_tmpHasBeenCanceled,_tmpHasBeenPostponed,_tmpVenueId,_tmpCompetition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when mapping a row throws.
          _cursor_1.close();
        }
      }
    });
  }


  @Override
  public Completable saveEvent(EventRoomEntity event) {
    Callable<Void> callable = new Callable<Void>() {
      @Override
      public Void call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfEventRoomEntity.handle(event);
          // Reached only when handle returns normally; if it throws, endTransaction rolls back and
          // the exception reaches the subscriber as onError.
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
  public Completable saveEvents(List<EventRoomEntity> events) {
    Callable<Void> callable = new Callable<Void>() {
      @Override
      public Void call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventRoomEntity.insert(events);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    };
    return new CompletableFromCallable(callable);
  }
}
