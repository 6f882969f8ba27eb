/*
 * A prediction for one fight: the chosen fighter id, round and finish type, plus an optional fight
 * and result.
 */
package app.common.model

data class PredictionEntity(
  val eventId: Long,
  val fightId: Long,
  val fighterPredictedId: Long,
  val round: Int,
  val finishType: ProfileUpdateState,
  val hasPredicted: Boolean = false,
  val fight: FightEntity? = null,
  val fightResult: FightResultEntity? = null,
)
