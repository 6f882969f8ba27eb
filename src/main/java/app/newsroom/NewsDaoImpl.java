package app.newsroom;

import a0.c.r;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import x.x.f;
import x.x.j;
import x.x.l;
import x.x.n;

/**
 * DAO for the News table. Writes go through the insertion adapter; reads rebuild a NewsRoomEntity
 * from a cursor.
 */
public final class NewsDaoImpl implements NewsRoomDao {
    public final j __db;
    public final f<NewsRoomEntity> __insertionAdapterOfNews;

    public NewsDaoImpl(j database) {
        this.__db = database;
        this.__insertionAdapterOfNews = new f<NewsRoomEntity>(database) {
            @Override
            public String c() {
                // With INSERT OR REPLACE, a row that clashes on a primary or unique key replaces
                // the stored row instead of failing.
                return "INSERT OR REPLACE INTO `News` (`id`,`title`,`description`,`thumbnailUrl`,`webUrl`,`createdAt`,`author`,`content`,`videoUrl`,`videoThumbnailUrl`,`relatedArticlesIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(x.z.a.f statement, NewsRoomEntity newsRoomEntity) {
                // Positions 1 to 11 must follow the column list in c(). id and createdAt are
                // primitives and are always bound; each string column has a separate branch for
                // null.
                statement.d0(1, newsRoomEntity.entityId);
                String title = newsRoomEntity.title;
                if (title == null) {
                    statement.D(2);
                } else {
                    statement.x(2, title);
                }
                String description = newsRoomEntity.description;
                if (description == null) {
                    statement.D(3);
                } else {
                    statement.x(3, description);
                }
                String thumbnailUrl = newsRoomEntity.thumbnailUrl;
                if (thumbnailUrl == null) {
                    statement.D(4);
                } else {
                    statement.x(4, thumbnailUrl);
                }
                String webUrl = newsRoomEntity.webUrl;
                if (webUrl == null) {
                    statement.D(5);
                } else {
                    statement.x(5, webUrl);
                }
                statement.d0(6, newsRoomEntity.createdAt);
                String author = newsRoomEntity.author;
                if (author == null) {
                    statement.D(7);
                } else {
                    statement.x(7, author);
                }
                String content = newsRoomEntity.content;
                if (content == null) {
                    statement.D(8);
                } else {
                    statement.x(8, content);
                }
                String videoUrl = newsRoomEntity.videoUrl;
                if (videoUrl == null) {
                    statement.D(9);
                } else {
                    statement.x(9, videoUrl);
                }
                String videoThumbnailUrl = newsRoomEntity.videoThumbnailUrl;
                if (videoThumbnailUrl == null) {
                    statement.D(10);
                } else {
                    statement.x(10, videoThumbnailUrl);
                }
                // The field is relatedArticleIds but the column is relatedArticlesIds. The cursor
                // lookup in getById must use the column spelling.
                String relatedArticleIds = newsRoomEntity.relatedArticleIds;
                if (relatedArticleIds == null) {
                    statement.D(11);
                } else {
                    statement.x(11, relatedArticleIds);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public a0.c.b insert(final NewsRoomEntity newsRoomEntity) {
        return new a0.c.z.e.a.c(new Callable<Void>() {
            @Override
            public Void call() {
                // h() sits in finally, so it runs even when the insert throws. k() is reached only
                // after g(...) returns normally.
                NewsDaoImpl.this.__db.a();
                NewsDaoImpl.this.__db.g();
                try {
                    NewsDaoImpl.this.__insertionAdapterOfNews.g(newsRoomEntity);
                    NewsDaoImpl.this.__db.k();
                    return null;
                } finally {
                    NewsDaoImpl.this.__db.h();
                }
            }
        });
    }

    @Override
    public r<NewsRoomEntity> getById(long id) {
        // The id is bound once, when getById is called. The Callable reuses this same bound query
        // every time it runs.
        final l query = l.f("SELECT * from News WHERE id=?", 1);
        query.d0(1, id);
        return n.b(new Callable<NewsRoomEntity>() {
            public void finalize() {
                query.l();
            }

            @Override
            public NewsRoomEntity call() {
                Cursor cursor = x.x.s.b.a(NewsDaoImpl.this.__db, query, false, null);
                try {
                    // Columns are found by name, so the order of SELECT * does not matter. The
                    // names must match the ones in the insert SQL.
                    int idIndex = x.u.z.c.l(cursor, "id");
                    int titleIndex = x.u.z.c.l(cursor, "title");
                    int descriptionIndex = x.u.z.c.l(cursor, "description");
                    int thumbnailUrlIndex = x.u.z.c.l(cursor, "thumbnailUrl");
                    int webUrlIndex = x.u.z.c.l(cursor, "webUrl");
                    int createdAtIndex = x.u.z.c.l(cursor, "createdAt");
                    int authorIndex = x.u.z.c.l(cursor, "author");
                    int contentIndex = x.u.z.c.l(cursor, "content");
                    int videoUrlIndex = x.u.z.c.l(cursor, "videoUrl");
                    int videoThumbnailUrlIndex = x.u.z.c.l(cursor, "videoThumbnailUrl");
                    int relatedArticleIdsIndex = x.u.z.c.l(cursor, "relatedArticlesIds");
                    NewsRoomEntity newsRoomEntity = null;
                    String relatedArticleIds = null;
                    // Only the first row is read. With no match, newsRoomEntity stays null and the
                    // call throws EmptyResultSetException instead of returning null.
                    if (cursor.moveToFirst()) {
                        long entityId = cursor.getLong(idIndex);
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
                        newsRoomEntity = new NewsRoomEntity(entityId, title, description, thumbnailUrl, webUrl, createdAt, author, content, videoUrl, videoThumbnailUrl, relatedArticleIds);
                    }
                    if (newsRoomEntity != null) {
                        return newsRoomEntity;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + query.e);
                } finally {
                    // The cursor is closed on every path, including the empty-result throw.
                    cursor.close();
                }
            }
        });
    }
}
