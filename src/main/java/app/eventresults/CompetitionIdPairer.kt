/*
 * Combiner that packs a Long id and a FeedState into one pair, with the id first.
 */
package app.eventresults

import app.common.model.FeedState
import io.reactivex.functions.BiFunction

object CompetitionIdPairer : BiFunction<Long, FeedState, Pair<Long, FeedState>>  {
    override fun apply(t1: Long, t2: FeedState) = t1 to t2
}
