/*
 * Reads and writes gallery rows in the Room table Galleries and stores each gallery's photo list
 * as one JSON text column. Writes go through an insertion adapter that binds four columns and
 * serialises the photos with Gson. Reads bind the id into a pooled query and wrap the cursor work
 * in an RxJava Single. Both operations are deferred, so nothing touches the database until the
 * returned Completable or Single is subscribed.
 */
package app.gallery.room;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

public final class GalleriesDaoImpl implements GalleryRoomDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<GalleryRoomEntity> __insertionAdapterOfGalleryRoomEntity;
    /**
     * Only checked for null before each conversion; the JSON work itself uses a new Gson instance
     * in place.
     */
    public final PhotoConverter photoConverter = new PhotoConverter();

    public GalleriesDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfGalleryRoomEntity = new EntityInsertionAdapter<GalleryRoomEntity>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means that saving a gallery whose id already exists overwrites
                // that row instead of failing.
                return "INSERT OR REPLACE INTO `Galleries` (`id`,`totalImages`,`lastUpdatedAt`,`photos`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GalleryRoomEntity galleryRoomEntity) {
                // Placeholders are 1-based and follow the column order of the query: id,
                // totalImages, lastUpdatedAt, photos.
                statement.bindLong(1, galleryRoomEntity.id);
                statement.bindLong(2, galleryRoomEntity.totalImages);
                statement.bindLong(3, galleryRoomEntity.lastUpdatedAt);
                // The converter's list-to-JSON conversion is done inline here.
                PhotoConverter converter = GalleriesDaoImpl.this.photoConverter;
                List<PhotoRoomEntity> photos = galleryRoomEntity.photos;
                Objects.requireNonNull(converter);
                // A null photo list throws here, so every row written by this adapter has a JSON
                // array string in column 4, never SQL NULL.
                Intrinsics.checkNotNullParameter(photos, "photos");
                String json = new Gson().toJson(photos);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(photos)");
                statement.bindString(4, json);
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Completable saveGalleries(final List<GalleryRoomEntity> list) {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // Room's check that this blocking write is not running inside a suspending
                // transaction.
                GalleriesDaoImpl.this.__db.assertNotSuspendingTransaction();
                GalleriesDaoImpl.this.__db.beginTransaction();
                try {
                    GalleriesDaoImpl.this.__insertionAdapterOfGalleryRoomEntity.insert(list);
                    // If insert throws, this mark is skipped and endTransaction in the finally
                    // block rolls back the partial batch.
                    GalleriesDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    GalleriesDaoImpl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<GalleryRoomEntity> loadGallery(long id) {
        // Pooled query with one argument slot. It stays bound to this id and is released only when
        // the callable is finalized, so every subscription reruns the same lookup.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from Galleries WHERE id = ?", 1);
        query.bindLong(1, id);
        return RxRoom.createSingle(new Callable<GalleryRoomEntity>() {
            public void finalize() {
                query.release();
            }

            @Override
            public GalleryRoomEntity call() {
                String photosJson;
                Cursor cursor = DBUtil.query(GalleriesDaoImpl.this.__db, query, false, null);
                try {
                    // Indices are resolved by name before any row is read; a missing column throws
                    // at once.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int totalImagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalImages");
                    int lastUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
                    int photosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photos");
                    GalleryRoomEntity galleryRoomEntity = null;
                    // Only the first matching row is read; any others are ignored.
                    if (cursor.moveToFirst()) {
                        long galleryId = cursor.getLong(idIndex);
                        int totalImages = cursor.getInt(totalImagesIndex);
                        long lastUpdatedAt = cursor.getLong(lastUpdatedAtIndex);
                        if (cursor.isNull(photosIndex)) {
                            photosJson = null;
                        } else {
                            photosJson = cursor.getString(photosIndex);
                        }
                        // The converter's JSON-to-list conversion is done inline here.
                        PhotoConverter converter = GalleriesDaoImpl.this.photoConverter;
                        Objects.requireNonNull(converter);
                        // A NULL photos column throws here. Rows written by this class always
                        // carry JSON, so this only happens for rows stored some other way.
                        Intrinsics.checkNotNullParameter(photosJson, "data");
                        // The type token's getType gives Gson the full generic list type to
                        // deserialise into, not just a raw List.
                        Object photos = new Gson().fromJson(photosJson, new PhotoListTypeToken().getType());
                        Intrinsics.checkNotNullExpressionValue(photos, "Gson().fromJson(data, listType)");
                        galleryRoomEntity = new GalleryRoomEntity(galleryId, totalImages, lastUpdatedAt, (List) photos);
                    }
                    if (galleryRoomEntity != null) {
                        return galleryRoomEntity;
                    }
                    // With no matching row the Single fails with EmptyResultSetException instead
                    // of emitting null; the message includes the SQL text.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    // Closed in finally, so the cursor is released on success, on an empty result
                    // and on an exception.
                    cursor.close();
                }
            }
        });
    }
}
