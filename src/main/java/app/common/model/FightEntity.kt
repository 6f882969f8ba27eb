/*
 * Holds one fight: its number, timing, card segment, both fighter ids and separate win flags;
 * fighter entities, result, per-fighter stats and event id are optional and default to null.
 */
package app.common.model

data class FightEntity(
  val fightId: Long,
  val fightNumber: Int,
  val description: String,
  val type: String,
  val startDate: org.joda.time.DateTime,
  val weightClass: FeedState2,
  val fightCardSegment: FightCardSegment,
  val fighterOneId: Long,
  val fighterTwoId: Long,
  val fighterOneWon: Boolean,
  val fighterTwoWon: Boolean,
  val fighterOne: AthleteEntity? = null,
  val fighterTwo: AthleteEntity? = null,
  val result: FightResultEntity? = null,
  val fighterOneStats: FightFighterStatsEntity? = null,
  val fighterTwoStats: FightFighterStatsEntity? = null,
  val eventId: Long? = null
)
