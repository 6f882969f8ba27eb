/*
 * Pairs a numeric id, converted to Long, with a FeedState for the downstream mappers.
 */
package app.eventoverview

import app.common.model.FeedState
import io.reactivex.functions.BiFunction

object IdCompetitionCombiner : BiFunction<Any, Any, Pair<Long, FeedState>> {
    override fun apply(t1: Any, t2: Any) = (t1 as Number).toLong() to (t2 as FeedState)
}
