/*
 * Stored form of a playlist, with its update time in epoch milliseconds and its videos held as a
 * nested list.
 */
package app.playlist.room

data class PlaylistRoomEntity(
    @JvmField
    val id: String,
    @JvmField
    val nextPageToken: String,
    @JvmField
    val previousPageToken: String,
    @JvmField
    val totalVideos: Int,
    @JvmField
    val lastUpdatedAt: Long,
    @JvmField
    val videos: List<VideoRoomEntity>
)
