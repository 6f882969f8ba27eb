/*
 * Stores and fetches single news articles in the Room table News. An insertion adapter binds the
 * eleven columns of a NewsRoomEntity and turns null strings into SQL NULL; insert runs the adapter
 * inside a transaction once the returned Completable is subscribed. getById binds an id into a
 * pooled one-argument query. On each subscription of the returned Single it reads the first
 * matching row back into a NewsRoomEntity, or fails if there is none.
 */
package app.newsroom;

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

public final class NewsDaoImpl implements NewsRoomDao {
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for every insert call.
     */
    public final EntityInsertionAdapter<NewsRoomEntity> __insertionAdapterOfNews;

    public NewsDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfNews = new EntityInsertionAdapter<NewsRoomEntity>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites an existing row with the same id rather than
                // failing. The last column is spelled relatedArticlesIds, one letter away from the
                // entity field; both writing and reading use the column name as written here.
                return "INSERT OR REPLACE INTO `News` (`id`,`title`,`description`,`thumbnailUrl`,`webUrl`,`createdAt`,`author`,`content`,`videoUrl`,`videoThumbnailUrl`,`relatedArticlesIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NewsRoomEntity newsRoomEntity) {
                // Placeholders are 1-based and follow the column list above, so each bind index
                // must stay in step with it.
                statement.bindLong(1, newsRoomEntity.id);
                String title = newsRoomEntity.title;
                // bindString rejects null, so a null field is bound with bindNull instead; the
                // same pattern repeats for each text column below.
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }
                String description = newsRoomEntity.description;
                if (description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, description);
                }
                String thumbnailUrl = newsRoomEntity.thumbnailUrl;
                if (thumbnailUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, thumbnailUrl);
                }
                String webUrl = newsRoomEntity.webUrl;
                if (webUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, webUrl);
                }
                // createdAt is a primitive long and is always bound, with no null check.
                statement.bindLong(6, newsRoomEntity.createdAt);
                String author = newsRoomEntity.author;
                if (author == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, author);
                }
                String content = newsRoomEntity.content;
                if (content == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, content);
                }
                String videoUrl = newsRoomEntity.videoUrl;
                if (videoUrl == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, videoUrl);
                }
                String videoThumbnailUrl = newsRoomEntity.videoThumbnailUrl;
                if (videoThumbnailUrl == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, videoThumbnailUrl);
                }
                String relatedArticleIds = newsRoomEntity.relatedArticleIds;
                if (relatedArticleIds == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, relatedArticleIds);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public Completable insert(final NewsRoomEntity newsRoomEntity) {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // Room's check that this blocking write is not running inside a suspending
                // transaction.
                NewsDaoImpl.this.__db.assertNotSuspendingTransaction();
                NewsDaoImpl.this.__db.beginTransaction();
                try {
                    NewsDaoImpl.this.__insertionAdapterOfNews.insert(newsRoomEntity);
                    // Skipped when insert throws, so endTransaction in the finally block rolls the
                    // write back.
                    NewsDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    NewsDaoImpl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<NewsRoomEntity> getById(long id) {
        // Pooled query bound to this id. It is released only when the callable is finalized, so
        // each subscription repeats the same lookup.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from News WHERE id=?", 1);
        query.bindLong(1, id);
        return RxRoom.createSingle(new Callable<NewsRoomEntity>() {
            public void finalize() {
                query.release();
            }

            @Override
            public NewsRoomEntity call() {
                Cursor cursor = DBUtil.query(NewsDaoImpl.this.__db, query, false, null);
                try {
                    // All eleven indices are looked up by name before any row is read; a missing
                    // column throws at once.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                    int webUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webUrl");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrl");
                    int videoThumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoThumbnailUrl");
                    int relatedArticleIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relatedArticlesIds");
                    NewsRoomEntity newsRoomEntity = null;
                    // Stays null when the column is SQL NULL.
                    String relatedArticleIds = null;
                    // Only the first row is used. With no rows, newsRoomEntity stays null and the
                    // Single fails below.
                    if (cursor.moveToFirst()) {
                        long entityId = cursor.getLong(idIndex);
                        // Each text column is read as null when it holds SQL NULL, mirroring the
                        // bindNull handling on insert; id and createdAt are read as plain longs.
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                        String webUrl = cursor.isNull(webUrlIndex) ? null : cursor.getString(webUrlIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        String author = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                        String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                        String videoUrl = cursor.isNull(videoUrlIndex) ? null : cursor.getString(videoUrlIndex);
                        String videoThumbnailUrl = cursor.isNull(videoThumbnailUrlIndex) ? null : cursor.getString(videoThumbnailUrlIndex);
                        if (!cursor.isNull(relatedArticleIdsIndex)) {
                            relatedArticleIds = cursor.getString(relatedArticleIdsIndex);
                        }
                        // Order follows the entity constructor: id, title, description,
                        // thumbnailUrl, webUrl, createdAt, author, content, the two video fields,
                        // then the related ids.
                        newsRoomEntity = new NewsRoomEntity(entityId, title, description, thumbnailUrl, webUrl, createdAt, author, content, videoUrl, videoThumbnailUrl, relatedArticleIds);
                    }
                    if (newsRoomEntity != null) {
                        return newsRoomEntity;
                    }
                    // An absent row reaches the subscriber as an EmptyResultSetException through
                    // the Single's error path, with the SQL text in the message.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    // Closed in finally on every path, including the empty-result throw.
                    cursor.close();
                }
            }
        });
    }
}
