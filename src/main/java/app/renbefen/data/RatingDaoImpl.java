/*
 * Writes and reads ratings, each a number plus an optional emoji, in the Room table Ratings. One
 * insertion adapter built in the constructor maps a YourRatingRoomEntity onto an insert-or-replace
 * statement, and insertRating runs it inside a transaction when its Completable is subscribed.
 * getRatings binds fight and event ids to a select and wraps the read in a Room observable that
 * reruns it when the Ratings table changes.
 */
package app.renbefen.data;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import android.database.Cursor;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RatingDaoImpl implements RatingDao {

  public final RoomDatabase database;

  /**
   * Created once and reused for every insert; its four placeholders follow the order fightId,
   * eventId, rating, emoji.
   */
  public final EntityInsertionAdapter<YourRatingRoomEntity> __insertionAdapterOfYourRatingRoomEntity;

  public RatingDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfYourRatingRoomEntity = new EntityInsertionAdapter<YourRatingRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the stored row is overwritten rather than the insert failing.
        return "INSERT OR REPLACE INTO `Ratings` (`fightId`,`eventId`,`rating`,`emoji`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YourRatingRoomEntity value) {
        // Slots start at 1: a rating of 4 for fight 3 in event 7 binds 3, 7, 4, then the emoji.
        stmt.bindLong(1, value.fightId);
        stmt.bindLong(2, value.eventId);
        stmt.bindLong(3, value.rating);
        // emoji may be null and is then stored as SQL NULL, since bindString only gets non-null
        // text.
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
  public Observable<YourRatingRoomEntity> getRatings(final long fightId, final long eventId) {
    final String _sql = "SELECT * from Ratings WHERE fightId=? AND eventId=?";
    // fightId fills slot 1 and eventId slot 2, the order of the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fightId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventId);
    return RxRoom.createObservable(database, false, new String[] {"Ratings"}, new Callable<YourRatingRoomEntity>() {
      @Override
      public YourRatingRoomEntity call() throws Exception {
        final YourRatingRoomEntity _result;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // column positions of the Ratings table
          final int _cursorIndexOfFightId = CursorUtil.getColumnIndexOrThrow(_cursor, "fightId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          // Only the first matching row becomes the result; with no match the callable returns
          // null.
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
          // Closed in finally so the cursor is freed even if getColumnIndexOrThrow throws for a
          // missing column.
          _cursor.close();
        }
        return _result;
      }

      @Override
      public void finalize() {
        // The acquired statement is released only at finalization, because the observable can
        // rerun the query many times.
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertRating(final YourRatingRoomEntity rating) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // the insert runs inside a database transaction
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          __insertionAdapterOfYourRatingRoomEntity.insert(rating);
          // Without this mark, endTransaction rolls the insert back; an exception from insert
          // skips it, so a failed write is undone and surfaces as the Completable's error.
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }
}
