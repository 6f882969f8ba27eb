package app.common.model

import org.joda.time.DateTime

// News & Media models
data class NewsEntity(
    val id: Long,
    val title: String,
    val description: String,
    val thumbnailUrl: String,
    val webUrl: String,
    val createdAt: DateTime,
    val author: String,
    val content: String,
    val videoUrl: String,
    val videoThumbnailUrl: String,
    val relatedArticlesIds: List<Long>,
)
