/*
 * Persists playlist records in the Room table Videos and reads one back by id, exposing both
 * operations as RxJava types. Writes go through an insertion adapter that binds each field to an
 * INSERT OR REPLACE statement and turns the video list into a JSON string. Reads map the first
 * matching row back and parse that JSON into a list. Neither method touches the database until the
 * returned Completable or Single is subscribed, and each subscription repeats the work.
 */
package app.playlist.room;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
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
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDaoImpl implements PlaylistDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<PlaylistRoomEntity> videoInsertionAdapter;
   public final VideoListConverter videoListConverter = new VideoListConverter();

   public VideoDaoImpl(RoomDatabase db) {
      this.__db = db;
      this.videoInsertionAdapter = new EntityInsertionAdapter<PlaylistRoomEntity>(db) {
         @Override
         public String createQuery() {
            // INSERT OR REPLACE deletes and replaces a row that collides on a unique or primary
            // key instead of failing. bind() fills the six placeholders by position, in this
            // column order.
            return "INSERT OR REPLACE INTO `Videos` (`id`,`nextPageToken`,`previousPageToken`,`totalVideos`,`lastUpdatedAt`,`videos`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, PlaylistRoomEntity value) {
            // Nullable strings are checked because a null must go through bindNull. Positions are
            // 1-based.
            if (value.id == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.id);
            }

            if (value.nextPageToken == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.nextPageToken);
            }

            if (value.previousPageToken == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.previousPageToken);
            }

            // totalVideos is an int widened to long because the statement binds integers only
            // through bindLong. lastUpdatedAt is already a long.
            stmt.bindLong(4, (long)value.totalVideos);
            stmt.bindLong(5, value.lastUpdatedAt);

            // The video list is stored as a JSON column
            List<VideoRoomEntity> videos = value.videos;
            Objects.requireNonNull(VideoDaoImpl.this.videoListConverter);
            // A null video list throws here and fails the insert. An empty list is stored as the
            // JSON text [].
            Intrinsics.checkNotNullParameter(videos, "videos");
            String json = new Gson().toJson(videos);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(videos)");
            stmt.bindString(6, json);
         }
      };
      new AtomicBoolean(false);
   }

   @Override
   public Completable insertPlaylist(final PlaylistRoomEntity playlistEntity) {
      Callable callable = new Callable() {
         public Object call() {
            // Room forbids this blocking call inside a coroutine transaction. Once the check
            // passes, a transaction is opened around the insert.
            __db.assertNotSuspendingTransaction();
            __db.beginTransaction();

            try {
               videoInsertionAdapter.insert(playlistEntity);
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
   public Single<PlaylistRoomEntity> getPlaylist(final String playlistId) {
      // The pooled query takes one argument, which is bound when getPlaylist is called rather than
      // at subscription. The id therefore stays fixed for every later subscription to the returned
      // Single.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from Videos WHERE id=?", 1);
      statement.bindString(1, playlistId);
      Callable<PlaylistRoomEntity> callable = new Callable<PlaylistRoomEntity>() {
         // The pooled statement goes back to Room's pool only when this Callable is garbage
         // collected, which keeps it usable by repeated subscriptions.
         public void finalize() {
            statement.release();
         }

         public PlaylistRoomEntity call() {
            PlaylistRoomEntity playlist = null;
            Cursor cursor = DBUtil.query(__db, statement, false, null);

            try {
               int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int indexOfNextPageToken = CursorUtil.getColumnIndexOrThrow(cursor, "nextPageToken");
               int indexOfPreviousPageToken = CursorUtil.getColumnIndexOrThrow(cursor, "previousPageToken");
               int indexOfTotalVideos = CursorUtil.getColumnIndexOrThrow(cursor, "totalVideos");
               int indexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
               int indexOfVideos = CursorUtil.getColumnIndexOrThrow(cursor, "videos");
               // Only the first row is mapped, and any further rows returned for the same id are
               // ignored.
               if (cursor.moveToFirst()) {
                  String id;
                  if (cursor.isNull(columnIndex)) {
                     id = null;
                  } else {
                     id = cursor.getString(columnIndex);
                  }

                  String nextPageToken;
                  if (cursor.isNull(indexOfNextPageToken)) {
                     nextPageToken = null;
                  } else {
                     nextPageToken = cursor.getString(indexOfNextPageToken);
                  }

                  String previousPageToken;
                  if (cursor.isNull(indexOfPreviousPageToken)) {
                     previousPageToken = null;
                  } else {
                     previousPageToken = cursor.getString(indexOfPreviousPageToken);
                  }

                  int totalVideos = cursor.getInt(indexOfTotalVideos);
                  long lastUpdatedAt = cursor.getLong(indexOfLastUpdatedAt);
                  String data;
                  if (cursor.isNull(indexOfVideos)) {
                     data = null;
                  } else {
                     data = cursor.getString(indexOfVideos);
                  }

                  // The video list is read back from its JSON column
                  Objects.requireNonNull(VideoDaoImpl.this.videoListConverter);
                  // A NULL videos column throws here rather than producing a playlist with no
                  // list.
                  Intrinsics.checkNotNullParameter(data, "data");
                  // Gson is given the full generic Type from the token so that it knows the
                  // element class of the list it parses.
                  Type listType = new VideoListTypeToken().getType();
                  Object parsed = new Gson().fromJson(data, listType);
                  Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(data, listType)");
                  List<VideoRoomEntity> videos = (List<VideoRoomEntity>)parsed;
                  playlist = new PlaylistRoomEntity(id, nextPageToken, previousPageToken, totalVideos, lastUpdatedAt, videos);
               }

               // When no row matches, playlist stays null. The thrown EmptyResultSetException
               // becomes the Single's error instead of a null value, which RxJava does not allow.
               if (playlist == null) {
                  throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
               }
            } finally {
               cursor.close();
            }

            return playlist;
         }
      };
      return RxRoom.createSingle(callable);
   }
}
