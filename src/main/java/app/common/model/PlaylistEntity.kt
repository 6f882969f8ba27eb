/*
 * Holds one playlist page: its videos, both page tokens, a total count and a Joda update time.
 */
package app.common.model

import org.joda.time.DateTime

data class PlaylistEntity(
    val id: String,
    val nextPageToken: String,
    val previousPageToken: String,
    val totalVideos: Int,
    val lastUpdatedAt: DateTime,
    val videos: List<VideoEntity>,
)
