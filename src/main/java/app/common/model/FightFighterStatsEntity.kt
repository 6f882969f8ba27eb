/*
 * Holds one fighter's numbers for a single fight; accuracy is a Double and control time a String.
 */
package app.common.model

data class FightFighterStatsEntity(
  val knockDowns: Int,
  val totalStrikesAttempted: Int,
  val totalStrikesLanded: Int,
  val sigStrikesAttempted: Int,
  val sigStrikesLanded: Int,
  val takedownsAttempted: Int,
  val takedownsLanded: Int,
  val takedownAccuracy: Double,
  val submissions: Int,
  val timeInControl: String,
)
