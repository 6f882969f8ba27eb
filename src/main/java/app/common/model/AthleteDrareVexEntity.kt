/*
 * Pairs a FeedState with an event id and a fight id.
 */
package app.common.model

data class AthleteDrareVexEntity(
  val competition: FeedState,
  val eventId: Long,
  val fightId: Long,
)
