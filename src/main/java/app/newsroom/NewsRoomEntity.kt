/*
 * Room table ROOM_NEWSROOM that holds one cached news story per row, keyed by its id.
 */
package app.newsroom

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ROOM_NEWSROOM")
data class NewsRoomEntity(
                          @JvmField
                          @PrimaryKey @ColumnInfo(name = "id") val id: Long,
                          @JvmField
                          @ColumnInfo(name = "title") val title: String,
                          @JvmField
                          @ColumnInfo(name = "description") val description: String,
                          @JvmField
                          @ColumnInfo(name = "thumbnailUrl") val thumbnailUrl: String,
                          @JvmField
                          @ColumnInfo(name = "webUrl") val webUrl: String,
                          @JvmField
                          @ColumnInfo(name = "createdAt") val createdAt: Long,
                          @JvmField
                          @ColumnInfo(name = "author") val author: String,
                          @JvmField
                          @ColumnInfo(name = "content") val content: String,
                          @JvmField
                          @ColumnInfo(name = "videoUrl") val videoUrl: String,
                          @JvmField
                          @ColumnInfo(name = "videoThumbnail") val videoThumbnailUrl: String,
                          @JvmField
                          @ColumnInfo(name = "relatedArticles")val relatedArticleIds: String)
