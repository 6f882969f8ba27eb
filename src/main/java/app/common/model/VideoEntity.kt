/*
 * Immutable video record with a Joda publish time and a Long view count, and equality compares all
 * eight fields.
 */
package app.common.model

import org.joda.time.DateTime

data class VideoEntity(
    val id: String,
    val playlistId: String,
    val videoId: String,
    val title: String,
    val description: String,
    val thumbnailUrl: String,
    val publishedAt: DateTime,
    val views: Long,
)
