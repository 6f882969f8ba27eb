package app.rankings2

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * One row per rankTypeId; the fighters list is stored through FighterTypeConverter.
 */
@Entity(tableName = "Rankings")
data class RankingsRoomEntity(
  @PrimaryKey
  val rankTypeId: Int = 0,
  val timestamp: Long,
  val rankName: String,
  @TypeConverters(FighterTypeConverter::class)
  val fighters: List<RankingsFighterRoomEntity>
)
