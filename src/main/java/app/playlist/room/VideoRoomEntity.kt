/*
 * Stored form of a video, with its publish time kept as epoch milliseconds.
 */
package app.playlist.room

data class VideoRoomEntity(
    val id: String,
    val playlistId: String,
    val videoId: String,
    val title: String,
    val description: String,
    val thumbnailUrl: String,
    val publishedAt: Long,
    val views: Long
)
