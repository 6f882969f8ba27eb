/*
 * Immutable fight record counts for one fighter, keyed by fighterId.
 */
package app.common.model

data class FighterRecordEntity constructor(
    val fighterId: Long,
    val wins: Int,
    val loses: Int,
    val draws: Int,
    val noContests: Int,
    val tkos: Int,
    val submissions: Int,
)
