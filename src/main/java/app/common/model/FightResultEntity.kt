/*
 * Holds how a fight ended, all as strings except state.
 */
package app.common.model

data class FightResultEntity(
  val round: String,
  val time: String,
  val result: String,
  val resultShort: String,
  val state: FighterActionState,
  val description: String,
  val detail: String
)
