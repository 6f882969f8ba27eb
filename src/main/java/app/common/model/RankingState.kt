/*
 * Ranking state with one singleton, RankingEmpty, so a when over it needs only one branch.
 */
package app.common.model

sealed class RankingState {
    object RankingEmpty : RankingState()
}
