package app.gallery.room

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Keeps a gallery's photos in one text column as JSON and reads them back.
 */
class PhotoConverter {

    @TypeConverter
    fun fromPhotos(photos: List<PhotoRoomEntity>): String = Gson().toJson(photos)

    @TypeConverter
    fun toPhotos(data: String): List<PhotoRoomEntity> =
        Gson().fromJson(data, PhotoListTypeToken().type)
}
