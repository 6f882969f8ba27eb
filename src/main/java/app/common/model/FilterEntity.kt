/*
 * Pairs a FighterActionState with a FeedState stored under the name competition.
 */
package app.common.model

data class FilterEntity constructor(
    val state: FighterActionState,
    val competition: FeedState,
)
