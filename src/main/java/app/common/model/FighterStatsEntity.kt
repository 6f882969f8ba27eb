/*
 * Immutable per-fighter statistics keyed by fighterId, with every metric stored as a Double.
 */
package app.common.model

data class FighterStatsEntity constructor(
    val fighterId: Long,
    val takedownAccuracy: Double,
    val sigStrkLpm: Double,
    val sigStrkAcc: Double,
    val tkAvg: Double,
    val submissionAvg: Double,
    val koPercentage: Double,
    val tkoPercentage: Double,
    val decisionPercentage: Double,
)
