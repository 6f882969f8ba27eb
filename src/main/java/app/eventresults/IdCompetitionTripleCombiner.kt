/*
 * Builds an (id, feed state) pair from the first and third of three values.
 */
package app.eventresults

import app.common.model.FeedState
import io.reactivex.functions.Function3

object IdCompetitionTripleCombiner : Function3<Any, Any, Any, Pair<Long, FeedState>> {
    override fun apply(t1: Any, t2: Any, t3: Any) = (t1 as Number).toLong() to (t3 as FeedState)
}
