/*
 * Immutable ranking row linking a fighter id and name to a WeightClass rank.
 */
package app.common.model

data class FighterRankingEntity constructor(
    val fighterId: Long,
    val fighterName: String,
    val rankingType: WeightClass,
    val rank: Int,
    val position: LoadState,
)
