package app.newsroom

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Ids are supplied by the caller rather than generated, so inserting a known id replaces that row;
 * related article ids are kept in one text column.
 */
@Entity(tableName = "ROOM_NEWSROOM")
data class NewsRoomEntity(
                          @PrimaryKey @ColumnInfo(name = "id") val id: Long,
                          @ColumnInfo(name = "title") val title: String,
                          @ColumnInfo(name = "description") val description: String,
                          @ColumnInfo(name = "thumbnailUrl") val thumbnailUrl: String,
                          @ColumnInfo(name = "webUrl") val webUrl: String,
                          @ColumnInfo(name = "createdAt") val createdAt: Long,
                          @ColumnInfo(name = "author") val author: String,
                          @ColumnInfo(name = "content") val content: String,
                          @ColumnInfo(name = "videoUrl") val videoUrl: String,
                          @ColumnInfo(name = "videoThumbnail") val videoThumbnailUrl: String,
                          @ColumnInfo(name = "relatedArticles")val relatedArticleIds: String)
