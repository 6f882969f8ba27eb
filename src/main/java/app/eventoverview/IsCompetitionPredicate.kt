package app.eventoverview

import app.common.model.FeedState

/**
 * Only pairs whose FeedState is Empty pass. The id is never checked.
 */
object IsCompetitionPredicate : a0.c.y.j<Any> {
    override fun a(t: Any) = (t as Pair<Long, FeedState>).second is FeedState.Empty
}
