package app.playlist.room

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Keeps a playlist's videos in one text column as JSON and reads them back.
 */
class VideoListConverter {

    @TypeConverter
    fun fromVideos(videos: List<VideoRoomEntity>): String = Gson().toJson(videos)

    @TypeConverter
    fun toVideos(data: String): List<VideoRoomEntity> =
        Gson().fromJson(data, VideoListTypeToken().type)
}
