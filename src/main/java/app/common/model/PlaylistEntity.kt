package app.common.model

import g0.b.a.b

/**
 * totalVideos is stored, not taken from videos.size, so they can differ.
 */
data class PlaylistEntity(
    val id: String,
    val nextPageToken: String,
    val previousPageToken: String,
    val totalVideos: Int,
    val lastUpdatedAt: b,
    val videos: List<VideoEntity>,
)
