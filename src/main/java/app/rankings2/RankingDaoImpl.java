/*
 * Persists ranking lists in the Room table Rankings and reads all of them back, exposing both
 * operations as RxJava types. Saving binds each entity into an INSERT OR REPLACE statement inside
 * one transaction, with the fighters list turned into a JSON string. Loading walks every row and
 * parses that JSON back into a list. Nothing touches the database until the returned Completable
 * or Single is subscribed.
 */
package app.rankings2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class RankingDaoImpl implements RankingsDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<RankingsRoomEntity> rankingInsertionAdapter;
   public final FighterTypeConverter fightersConverter = new FighterTypeConverter();

   public RankingDaoImpl(RoomDatabase db) {
      this.__db = db;
      this.rankingInsertionAdapter = new EntityInsertionAdapter<RankingsRoomEntity>(db) {
         @Override
         public String createQuery() {
            // nullif(?, 0) turns a rankTypeId of 0 into NULL, so 0 writes id NULL while 5 writes
            // id 5. INSERT OR REPLACE then replaces any row whose unique or primary key matches.
            return "INSERT OR REPLACE INTO `Rankings` (`id`,`generatedAt`,`rank`,`fighters`) VALUES (nullif(?, 0),?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, RankingsRoomEntity value) {
            stmt.bindLong(1, (long)value.rankTypeId);
            // Columns differ from the field names: timestamp goes to generatedAt and rankName goes
            // to rank.
            stmt.bindLong(2, value.timestamp);
            if (value.rankName == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.rankName);
            }

            // The fighters list is stored as a JSON column
            List<RankingsFighterRoomEntity> fighters = value.fighters;
            Objects.requireNonNull(RankingDaoImpl.this.fightersConverter);
            // A null fighters list throws here and aborts the whole batch. An empty list is stored
            // as [].
            Intrinsics.checkNotNullParameter(fighters, "fighters");
            String json = new Gson().toJson(fighters);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(fighters)");
            stmt.bindString(4, json);
         }
      };
      new AtomicBoolean(false);
   }

   @Override
   public Completable saveRankings(final List<RankingsRoomEntity> rankingEntities) {
      Callable callable = new Callable() {
         public Object call() {
            __db.assertNotSuspendingTransaction();
            __db.beginTransaction();

            try {
               // All entities are inserted in one transaction, so a failure on any of them rolls
               // back the ones written before it. An empty list commits with no rows written.
               rankingInsertionAdapter.insert(rankingEntities);
               __db.setTransactionSuccessful();
               return null;
            } finally {
               __db.endTransaction();
            }
         }
      };
      return new CompletableFromCallable(callable);
   }

   @Override
   public Single<List<RankingsRoomEntity>> getRankings() {
      // The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from Rankings", 0);
      Callable<List<RankingsRoomEntity>> callable = new Callable<List<RankingsRoomEntity>>() {
         // The pooled statement is returned to Room's pool only when this Callable is garbage
         // collected.
         public void finalize() {
            statement.release();
         }

         public List<RankingsRoomEntity> call() {
            // Each subscription runs the query again and builds a new list.
            Cursor cursor = DBUtil.query(__db, statement, false, null);

            ArrayList<RankingsRoomEntity> list;
            try {
               int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int indexTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "generatedAt");
               int indexRankName = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
               int indexFighters = CursorUtil.getColumnIndexOrThrow(cursor, "fighters");
               // The list is sized from the row count. An empty table yields an empty list rather
               // than an error.
               list = new ArrayList<>(cursor.getCount());

               while (cursor.moveToNext()) {
                  int rankTypeId = cursor.getInt(columnIndex);
                  long timestamp = cursor.getLong(indexTimeStamp);
                  String rankName;
                  if (cursor.isNull(indexRankName)) {
                     rankName = null;
                  } else {
                     rankName = cursor.getString(indexRankName);
                  }

                  String data;
                  if (cursor.isNull(indexFighters)) {
                     data = null;
                  } else {
                     data = cursor.getString(indexFighters);
                  }

                  // The fighters list is read back from its JSON column
                  Objects.requireNonNull(RankingDaoImpl.this.fightersConverter);
                  // A NULL fighters column throws here and fails the whole Single, not just that
                  // row.
                  Intrinsics.checkNotNullParameter(data, "data");
                  Type listType = new RankingsFighterListToken().getType();
                  Object parsed = new Gson().fromJson(data, listType);
                  Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(data, listType)");
                  List<RankingsFighterRoomEntity> fighters = (List<RankingsFighterRoomEntity>)parsed;
                  RankingsRoomEntity item = new RankingsRoomEntity(rankTypeId, timestamp, rankName, fighters);
                  list.add(item);
               }
            } finally {
               cursor.close();
            }

            return list;
         }
      };
      return RxRoom.createSingle(callable);
   }
}
