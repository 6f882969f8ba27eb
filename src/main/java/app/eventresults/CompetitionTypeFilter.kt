/*
 * Predicate that lets an (id, FeedState) pair through only when its state is FeedState.Empty.
 */
package app.eventresults

import app.common.model.FeedState
import io.reactivex.functions.Predicate

object CompetitionTypeFilter : Predicate<Pair<Long, FeedState>> {
    override fun test(t: Pair<Long, FeedState>) = t.second is FeedState.Empty
}
