/*
 * Same pairing as IdCompetitionCombiner: number to Long, second value cast to FeedState.
 */
package app.eventoverview

import app.common.model.FeedState
import io.reactivex.functions.BiFunction

object IdCompetitionZipper : BiFunction<Any, Any, Pair<Long, FeedState>> {
    override fun apply(t1: Any, t2: Any) = (t1 as Number).toLong() to (t2 as FeedState)
}
