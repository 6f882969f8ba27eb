package app.gallery.room;

import a0.c.r;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import x.x.f;
import x.x.j;
import x.x.l;
import x.x.n;

/**
 * DAO for the Galleries table. The whole photos list is stored as one Gson JSON string in the
 * photos column.
 */
public final class GalleriesDaoImpl implements GalleryRoomDao {
    public final j __db;
    public final f<GalleryRoomEntity> __insertionAdapterOfGalleryRoomEntity;
    public final PhotoConverter photoConverter = new PhotoConverter();

    public GalleriesDaoImpl(j database) {
        this.__db = database;
        this.__insertionAdapterOfGalleryRoomEntity = new f<GalleryRoomEntity>(database) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `Galleries` (`id`,`totalImages`,`lastUpdatedAt`,`photos`) VALUES (?,?,?,?)";
            }

            @Override
            public void e(x.z.a.f statement, GalleryRoomEntity galleryRoomEntity) {
                // Positions follow the column list in c(). No column has a null branch, so column
                // 4 always gets a JSON string.
                statement.d0(1, galleryRoomEntity.id);
                statement.d0(2, galleryRoomEntity.totalImages);
                statement.d0(3, galleryRoomEntity.lastUpdatedAt);
                // The converter's list-to-JSON conversion is done inline here.
                PhotoConverter converter = GalleriesDaoImpl.this.photoConverter;
                List<PhotoRoomEntity> photos = galleryRoomEntity.photos;
                Objects.requireNonNull(converter);
                k.t.c.j.e(photos, "photos");
                String json = new Gson().toJson(photos);
                k.t.c.j.d(json, "Gson().toJson(photos)");
                statement.x(4, json);
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public a0.c.b saveGalleries(final List<GalleryRoomEntity> list) {
        return new a0.c.z.e.a.c(new Callable<Void>() {
            @Override
            public Void call() {
                GalleriesDaoImpl.this.__db.a();
                GalleriesDaoImpl.this.__db.g();
                try {
                    // The whole list is written inside one try, so h() runs once for the batch.
                    // k() is reached only if every row was written without throwing.
                    GalleriesDaoImpl.this.__insertionAdapterOfGalleryRoomEntity.f(list);
                    GalleriesDaoImpl.this.__db.k();
                    return null;
                } finally {
                    GalleriesDaoImpl.this.__db.h();
                }
            }
        });
    }

    @Override
    public r<GalleryRoomEntity> loadGallery(long id) {
        final l query = l.f("SELECT * from Galleries WHERE id = ?", 1);
        query.d0(1, id);
        return n.b(new Callable<GalleryRoomEntity>() {
            public void finalize() {
                query.l();
            }

            @Override
            public GalleryRoomEntity call() {
                String photosJson;
                Cursor cursor = x.x.s.b.a(GalleriesDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = x.u.z.c.l(cursor, "id");
                    int totalImagesIndex = x.u.z.c.l(cursor, "totalImages");
                    int lastUpdatedAtIndex = x.u.z.c.l(cursor, "lastUpdatedAt");
                    int photosIndex = x.u.z.c.l(cursor, "photos");
                    GalleryRoomEntity galleryRoomEntity = null;
                    if (cursor.moveToFirst()) {
                        long galleryId = cursor.getLong(idIndex);
                        int totalImages = cursor.getInt(totalImagesIndex);
                        long lastUpdatedAt = cursor.getLong(lastUpdatedAtIndex);
                        // A NULL photos column gives a null JSON string, which is passed unchanged
                        // to the checks and to Gson below.
                        if (cursor.isNull(photosIndex)) {
                            photosJson = null;
                        } else {
                            photosJson = cursor.getString(photosIndex);
                        }
                        // The converter's JSON-to-list conversion is done inline here.
                        PhotoConverter converter = GalleriesDaoImpl.this.photoConverter;
                        Objects.requireNonNull(converter);
                        k.t.c.j.e(photosJson, "data");
                        // Gson needs a Type rather than a Class to keep the list's element type,
                        // and PhotoListTypeToken supplies it.
                        Object photos = new Gson().fromJson(photosJson, new PhotoListTypeToken().b);
                        k.t.c.j.d(photos, "Gson().fromJson(data, listType)");
                        galleryRoomEntity = new GalleryRoomEntity(galleryId, totalImages, lastUpdatedAt, (List) photos);
                    }
                    // When no row matches, EmptyResultSetException is thrown, and the cursor is
                    // still closed in finally.
                    if (galleryRoomEntity != null) {
                        return galleryRoomEntity;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + query.e);
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
