/*
 * Stores and reads athlete rows in the Athletes table through Room. Inserts use one insertion
 * adapter built in the constructor, and its SQL column list and bind positions must stay in step.
 * Each insert runs inside a transaction once the returned Completable is subscribed. A read by id
 * acquires and binds a pooled query as soon as it is called, then runs it on each subscription of
 * the returned Single and maps the first row back into an entity column by column. Both methods
 * wait until subscription before touching the database.
 */
package app.athletes;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

public final class AthleteDaoImpl implements AthleteDao {
    /**
     * Used by both paths: every insert transaction and every lookup cursor runs against this
     * database.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused for every insert, so the SQL from createQuery is
     * fixed for the life of this object.
     */
    public final EntityInsertionAdapter<AthleteRoomEntity> insertionAdapter;

    public AthleteDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<AthleteRoomEntity>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that collides with an existing row on a primary or
                // unique key replaces that row instead of failing the insert. The 22 listed
                // columns map in order, one to one, onto the 22 bind positions in bind().
                return "INSERT OR REPLACE INTO `Athletes` (`id`,`guid`,`firstName`,`lastName`,`nickname`,`weight`,`height`,`reach`,`age`,`dateOfBirth`,`gender`,`citizenship`,`color`,`headshotUrl`,`leftStancePhotoUrl`,`rightStancePhotoUrl`,`flagUrl`,`weightClass`,`stance`,`style`,`gym`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                          AthleteRoomEntity value) {
                // Positions are 1-based and follow the column list above, from id at 1 to
                // lastUpdatedAt at 22. Adding a column means changing the list, the placeholder
                // count and these indices together.
                statement.bindLong(1, value.id);
                // Each text field is checked first and written as SQL NULL when it is null, so
                // bindString only ever receives non-null values.
                if (value.guid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.guid);
                }
                if (value.firstName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.firstName);
                }
                if (value.lastName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.lastName);
                }
                if (value.nickname == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.nickname);
                }
                // Numeric fields are bound without a null check: weight, height and reach as
                // doubles, and age and dateOfBirth as integers.
                statement.bindDouble(6, value.weight);
                statement.bindDouble(7, value.height);
                statement.bindDouble(8, value.reach);
                statement.bindLong(9, value.age);
                statement.bindLong(10, value.dateOfBirth);
                if (value.gender == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.gender);
                }
                if (value.citizenship == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.citizenship);
                }
                if (value.color == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.color);
                }
                if (value.headshotUrl == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.headshotUrl);
                }
                if (value.leftStancePhotoUrl == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.leftStancePhotoUrl);
                }
                if (value.rightStancePhotoUrl == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.rightStancePhotoUrl);
                }
                if (value.flagUrl == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.flagUrl);
                }
                if (value.weightClass == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.weightClass);
                }
                if (value.stance == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.stance);
                }
                if (value.style == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.style);
                }
                if (value.gym == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.gym);
                }
                // Fills the last placeholder, position 22, which matches the final column in the
                // INSERT list.
                statement.bindLong(22, value.lastUpdatedAt);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public Completable insertAthlete(final AthleteRoomEntity athleteRoomEntity) {
        final Callable<Void> _callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Room's guard against opening a blocking transaction inside a suspending one. It
                // runs before beginTransaction, so the check fails before any transaction is
                // opened.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    insertionAdapter.insert(athleteRoomEntity);
                    // Marking success is what lets endTransaction commit. If insert throws, this
                    // step is skipped, endTransaction rolls the write back, and the exception
                    // reaches the subscriber as the Completable's error.
                    database.setTransactionSuccessful();
                    // A Callable<Void> has to return null, and the Completable then completes
                    // without a value.
                    return null;
                } finally {
                    // Runs on both success and failure, so the transaction opened above is closed
                    // on either path.
                    database.endTransaction();
                }
            }
        };
        return new CompletableFromCallable(_callable);
    }

    @Override
    public Single<AthleteRoomEntity> getAthleteById(final long i) {
        // The second argument, 1, is the number of ? placeholders. acquire takes the statement
        // from Room's pool, and it goes back only through release() in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from Athletes WHERE id = ?", 1);
        int _argIndex = 1;
        // For i = 42, the query runs as SELECT * from Athletes WHERE id = 42.
        _statement.bindLong(_argIndex, i);
        return RxRoom.createSingle(new Callable<AthleteRoomEntity>() {
            @Override
            public AthleteRoomEntity call() throws Exception {
                // false means the cursor is not copied into memory, and null means there is no
                // cancellation signal, so the cursor stays live until it is closed in finally.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indices are looked up by name on each run rather than assumed from
                    // position. A missing column throws, which fails the Single.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfReach = CursorUtil.getColumnIndexOrThrow(_cursor, "reach");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfCitizenship = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenship");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfHeadshotUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headshotUrl");
                    final int _cursorIndexOfLeftStancePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "leftStancePhotoUrl");
                    final int _cursorIndexOfRightStancePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rightStancePhotoUrl");
                    final int _cursorIndexOfFlagUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "flagUrl");
                    final int _cursorIndexOfWeightClass = CursorUtil.getColumnIndexOrThrow(_cursor, "weightClass");
                    final int _cursorIndexOfStance = CursorUtil.getColumnIndexOrThrow(_cursor, "stance");
                    final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
                    final int _cursorIndexOfGym = CursorUtil.getColumnIndexOrThrow(_cursor, "gym");
                    final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
                    final AthleteRoomEntity _result;
                    // Only the first row is read and any later rows are ignored. If there is no
                    // row at all, _result stays null and the check below turns that into an error.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpGuid;
                        // isNull is checked before getString so that SQL NULL comes back as Java
                        // null, mirroring the bindNull calls in the insertion adapter.
                        if (_cursor.isNull(_cursorIndexOfGuid)) {
                            _tmpGuid = null;
                        } else {
                            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                        }
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpNickname;
                        if (_cursor.isNull(_cursorIndexOfNickname)) {
                            _tmpNickname = null;
                        } else {
                            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                        }
                        final double _tmpWeight;
                        // Numeric columns are read directly, matching the unchecked numeric binds
                        // on insert.
                        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                        final double _tmpHeight;
                        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
                        final double _tmpReach;
                        _tmpReach = _cursor.getDouble(_cursorIndexOfReach);
                        final int _tmpAge;
                        // age is written with bindLong but read back with getInt, so the stored
                        // value is narrowed to int here.
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        final long _tmpDateOfBirth;
                        _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
                        final String _tmpGender;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        }
                        final String _tmpCitizenship;
                        if (_cursor.isNull(_cursorIndexOfCitizenship)) {
                            _tmpCitizenship = null;
                        } else {
                            _tmpCitizenship = _cursor.getString(_cursorIndexOfCitizenship);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmpHeadshotUrl;
                        if (_cursor.isNull(_cursorIndexOfHeadshotUrl)) {
                            _tmpHeadshotUrl = null;
                        } else {
                            _tmpHeadshotUrl = _cursor.getString(_cursorIndexOfHeadshotUrl);
                        }
                        final String _tmpLeftStancePhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfLeftStancePhotoUrl)) {
                            _tmpLeftStancePhotoUrl = null;
                        } else {
                            _tmpLeftStancePhotoUrl = _cursor.getString(_cursorIndexOfLeftStancePhotoUrl);
                        }
                        final String _tmpRightStancePhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfRightStancePhotoUrl)) {
                            _tmpRightStancePhotoUrl = null;
                        } else {
                            _tmpRightStancePhotoUrl = _cursor.getString(_cursorIndexOfRightStancePhotoUrl);
                        }
                        final String _tmpFlagUrl;
                        if (_cursor.isNull(_cursorIndexOfFlagUrl)) {
                            _tmpFlagUrl = null;
                        } else {
                            _tmpFlagUrl = _cursor.getString(_cursorIndexOfFlagUrl);
                        }
                        final String _tmpWeightClass;
                        if (_cursor.isNull(_cursorIndexOfWeightClass)) {
                            _tmpWeightClass = null;
                        } else {
                            _tmpWeightClass = _cursor.getString(_cursorIndexOfWeightClass);
                        }
                        final String _tmpStance;
                        if (_cursor.isNull(_cursorIndexOfStance)) {
                            _tmpStance = null;
                        } else {
                            _tmpStance = _cursor.getString(_cursorIndexOfStance);
                        }
                        final String _tmpStyle;
                        if (_cursor.isNull(_cursorIndexOfStyle)) {
                            _tmpStyle = null;
                        } else {
                            _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
                        }
                        final String _tmpGym;
                        if (_cursor.isNull(_cursorIndexOfGym)) {
                            _tmpGym = null;
                        } else {
                            _tmpGym = _cursor.getString(_cursorIndexOfGym);
                        }
                        final long _tmpLastUpdatedAt;
                        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                        // Arguments follow the same order as the INSERT column list, from id to
                        // lastUpdatedAt, and the entity constructor's parameter order must match
                        // it.
                        _result = new AthleteRoomEntity(_tmpId,_tmpGuid,_tmpFirstName,_tmpLastName,_tmpNickname,_tmpWeight,_tmpHeight,_tmpReach,_tmpAge,_tmpDateOfBirth,_tmpGender,_tmpCitizenship,_tmpColor,_tmpHeadshotUrl,_tmpLeftStancePhotoUrl,_tmpRightStancePhotoUrl,_tmpFlagUrl,_tmpWeightClass,_tmpStance,_tmpStyle,_tmpGym,_tmpLastUpdatedAt);
                    } else {
                        _result = null;
                    }
                    // An empty lookup is not delivered as a null item. Instead, the Single fails
                    // with EmptyResultSetException, whose message carries the raw SQL, so for id
                    // 42 the message still reads WHERE id = ? rather than showing 42.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed whether mapping succeeds or throws, including on the
                    // EmptyResultSetException path.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled statement goes back to the pool only when the garbage collector
                // finalizes this callable, so the bound statement stays usable for repeated
                // subscriptions until then.
                _statement.release();
            }
        });
    }
}
