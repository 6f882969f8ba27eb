/*
 * Passes only pairs whose feed state is FeedState.Empty; all others are filtered out.
 */
package app.eventoverview

import app.common.model.FeedState
import io.reactivex.functions.Predicate

object IsCompetitionPredicate : Predicate<Any> {
    override fun test(t: Any) = (t as Pair<Long, FeedState>).second is FeedState.Empty
}
