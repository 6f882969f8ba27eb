/*
 * Room entity for one ranking list, keyed by rankTypeId, with its fighters stored through
 * FighterTypeConverter.
 */
package app.rankings2

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * Rows built without rankTypeId all get key 0, so they replace each other on save.
 */
@Entity(tableName = "Rankings")
data class RankingsRoomEntity(
  @JvmField
  @PrimaryKey
  val rankTypeId: Int = 0,
  @JvmField
  val timestamp: Long,
  @JvmField
  val rankName: String,
  @JvmField
  @TypeConverters(FighterTypeConverter::class)
  val fighters: List<RankingsFighterRoomEntity>
)
