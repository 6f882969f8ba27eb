/*
 * Writes and reads predictions in the Room table Predictions. The constructor builds one insertion
 * adapter that maps a PredictionRoomEntity onto an insert-or-replace statement, and
 * insertPrediction runs that adapter inside a transaction when its Completable is subscribed.
 * getPredictions binds the two ids to a select and wraps the cursor read in a Room observable on
 * the Predictions table, so the query runs again whenever that table is reported changed.
 */
package app.prediction.room;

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

public final class PredictionDaoImpl implements PredictionDao {

  public final RoomDatabase database;

  /**
   * Built once per DAO and reused by every insert; its five placeholders follow the column order
   * in createQuery.
   */
  public final EntityInsertionAdapter<PredictionRoomEntity> __insertionAdapterOfPredictionRoomEntity;

  public PredictionDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfPredictionRoomEntity = new EntityInsertionAdapter<PredictionRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the existing row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `Predictions` (`eventId`,`fightId`,`fighterPredictedId`,`round`,`finishType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PredictionRoomEntity value) {
        // Slots are 1-based and follow the column list: event 7, fight 3, fighter 12, round 2
        // binds 7, 3, 12, 2 and then the finish type.
        stmt.bindLong(1, value.eventId);
        stmt.bindLong(2, value.fightId);
        stmt.bindLong(3, value.fighterPredictedId);
        stmt.bindLong(4, value.round);
        // finishType is the only nullable column here, so null is stored as SQL NULL and never
        // passed to bindString.
        if (value.finishType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.finishType);
        }
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public Observable<PredictionRoomEntity> getPredictions(final long fightId, final long eventId) {
    final String _sql = "SELECT * from Predictions WHERE fightId=? AND eventId=?";
    // Two slots for the two placeholders; fightId fills slot 1 and eventId slot 2, the order of
    // the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fightId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventId);
    return RxRoom.createObservable(database, false, new String[] {"Predictions"}, new Callable<PredictionRoomEntity>() {
      @Override
      public PredictionRoomEntity call() throws Exception {
        final PredictionRoomEntity _result;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // column positions of the Predictions table
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfFightId = CursorUtil.getColumnIndexOrThrow(_cursor, "fightId");
          final int _cursorIndexOfFighterPredictedId = CursorUtil.getColumnIndexOrThrow(_cursor, "fighterPredictedId");
          final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
          final int _cursorIndexOfFinishType = CursorUtil.getColumnIndexOrThrow(_cursor, "finishType");
          // Only the first matching row is read and any others are ignored; no match gives a null
          // result.
          if(_cursor.moveToFirst()) {
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final long _tmpFightId;
            _tmpFightId = _cursor.getLong(_cursorIndexOfFightId);
            final long _tmpFighterPredictedId;
            _tmpFighterPredictedId = _cursor.getLong(_cursorIndexOfFighterPredictedId);
            final int _tmpRound;
            _tmpRound = _cursor.getInt(_cursorIndexOfRound);
            final String _tmpFinish;
            if (_cursor.isNull(_cursorIndexOfFinishType)) {
              _tmpFinish = null;
            } else {
              _tmpFinish = _cursor.getString(_cursorIndexOfFinishType);
            }
            _result = new PredictionRoomEntity(_tmpEventId,_tmpFightId,_tmpFighterPredictedId,_tmpRound,_tmpFinish);
          } else {
            _result = null;
          }
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
        return _result;
      }

      @Override
      public void finalize() {
        // The pooled statement is released only at finalization, because the observable may rerun
        // the query many times.
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertPrediction(final PredictionRoomEntity prediction) {
    // Nothing is written until the Completable is subscribed; each subscription runs the insert
    // again.
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // the insert runs inside a database transaction
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          __insertionAdapterOfPredictionRoomEntity.insert(prediction);
          // Marks the transaction for commit; if insert throws, endTransaction runs without this
          // mark, rolls the write back, and the Completable reports the error.
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }
}
