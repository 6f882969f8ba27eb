package app.rankings2

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Keeps a ranking's fighters in one text column as JSON and reads them back.
 */
class FighterTypeConverter {

    @TypeConverter
    fun fromFighters(fighters: List<RankingsFighterRoomEntity>): String = Gson().toJson(fighters)

    @TypeConverter
    fun toFighters(data: String): List<RankingsFighterRoomEntity> =
        Gson().fromJson(data, RankingsFighterListToken().type)
}
