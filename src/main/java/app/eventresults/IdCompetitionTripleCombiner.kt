package app.eventresults

import app.common.model.FeedState

/**
 * The second value is ignored. Only the id and the FeedState form the pair.
 */
object IdCompetitionTripleCombiner : a0.c.y.g<Any, Any, Any, Pair<Long, FeedState>> {
    override fun a(t1: Any, t2: Any, t3: Any) = (t1 as Number).toLong() to (t3 as FeedState)
}
