package app.playlist.room

/**
 * lastUpdatedAt is epoch milliseconds.
 */
data class PlaylistRoomEntity(
    val id: String,
    val nextPageToken: String,
    val previousPageToken: String,
    val totalVideos: Int,
    val lastUpdatedAt: Long,
    val videos: List<VideoRoomEntity>
)
