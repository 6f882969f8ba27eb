/*
 * Vote counts: the overall total, plus counts keyed by fighter id, by round and by finish type.
 */
package app.common.model

data class PredictionStatsEntity(
  val totalVotes: Int,
  val votesForFighters: Map<Long, Int>,
  val votesForRounds: Map<Int, Int>,
  val votesForFinishType: Map<ProfileUpdateState, Int>,
)
