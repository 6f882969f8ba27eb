package app.renbefen.data;

import a0.c.Completable;
import a0.c.z.e.a.CompletableFromCallable;

import android.database.Cursor;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import x.x.EntityInsertionAdapter;
import x.x.RoomDatabase;
import x.x.RoomSQLiteQuery;
import x.x.RxRoom;
import x.x.s.DBUtil;
import x.z.a.SupportSQLiteStatement;

/**
 * Room DAO for the Ratings table. Inserts replace a conflicting row, and a lookup by fightId and
 * eventId yields at most one row.
 */
public final class RatingDaoImpl implements RatingDao {

  public final RoomDatabase database;

  public final EntityInsertionAdapter<YourRatingRoomEntity> __insertionAdapterOfYourRatingRoomEntity;

  public RatingDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfYourRatingRoomEntity = new EntityInsertionAdapter<YourRatingRoomEntity>(__db) {
      @Override
      public String c() {
        // OR REPLACE makes an insert that hits an existing unique or primary key overwrite that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `Ratings` (`fightId`,`eventId`,`rating`,`emoji`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YourRatingRoomEntity value) {
        // Bind positions 1 to 4 follow this INSERT's column order, which starts with fightId,
        // unlike the Predictions insert.
        stmt.bindLong(1, value.fightId);
        stmt.bindLong(2, value.eventId);
        stmt.bindLong(3, value.rating);
        // A null emoji is stored as SQL NULL, and getRatings turns that back into null.
        if (value.emoji == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.emoji);
        }
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public a0.c.l<YourRatingRoomEntity> getRatings(final long fightId, final long eventId) {
    final String _sql = "SELECT * from Ratings WHERE fightId=? AND eventId=?";
    // The 2 is the placeholder count, with fightId bound at position 1 and eventId at 2 to match
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fightId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventId);
    return RxRoom.a(database, false, new String[] {"Ratings"}, new Callable<YourRatingRoomEntity>() {
      @Override
      public YourRatingRoomEntity call() throws Exception {
        final YourRatingRoomEntity _result;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // column positions of the Ratings table
          final int _cursorIndexOfFightId = x.u.z.c.l(_cursor, "fightId");
          final int _cursorIndexOfEventId = x.u.z.c.l(_cursor, "eventId");
          final int _cursorIndexOfRating = x.u.z.c.l(_cursor, "rating");
          final int _cursorIndexOfEmoji = x.u.z.c.l(_cursor, "emoji");
          // Only the first matching row is read. With no match the result is null.
          if(_cursor.moveToFirst()) {
            final long _tmpFightId;
            _tmpFightId = _cursor.getLong(_cursorIndexOfFightId);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmpEmoji;
            if (_cursor.isNull(_cursorIndexOfEmoji)) {
              _tmpEmoji = null;
            } else {
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
            }
            _result = new YourRatingRoomEntity(_tmpFightId,_tmpEventId,_tmpRating,_tmpEmoji);
          } else {
            _result = null;
          }
        } finally {
          // The cursor is closed in finally so it is released even if reading a column throws.
          _cursor.close();
        }
        return _result;
      }

      @Override
      public void finalize() {
        _statement.l();
      }
    });
  }

  @Override
  public Completable insertRating(final YourRatingRoomEntity rating) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // the insert runs inside a database transaction
        database.a();
        database.g();
        try {
          // k() is reached only when the insert returns without throwing, and h() in finally runs
          // on both paths.
          __insertionAdapterOfYourRatingRoomEntity.g(rating);
          database.k();
          return null;
        } finally {
          database.h();
        }
      }
    });
  }
}
