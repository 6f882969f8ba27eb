/*
 * Room entity for one ranked fighter, keyed by fighter id.
 */
package app.rankings2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RankingsFighterRoomEntity(
  @PrimaryKey val fighterId: Long,
  val fighterName: String,
  val rank: Int,
  val position: String
)
