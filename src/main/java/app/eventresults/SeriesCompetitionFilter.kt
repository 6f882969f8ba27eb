/*
 * Predicate that passes an (id, FeedState) pair only when its state is FeedState.Empty, the same
 * test as CompetitionTypeFilter.
 */
package app.eventresults

import app.common.model.FeedState
import io.reactivex.functions.Predicate

object SeriesCompetitionFilter : Predicate<Pair<Long, FeedState>> {
    override fun test(t: Pair<Long, FeedState>) = t.second is FeedState.Empty
}
