/*
 * Combiner that pairs a Long id with a FeedState, with the id first. It gives the same result as
 * CompetitionIdPairer.
 */
package app.eventresults

import app.common.model.FeedState
import io.reactivex.functions.BiFunction

object IdCompetitionPairer : BiFunction<Long, FeedState, Pair<Long, FeedState>>  {
    override fun apply(t1: Long, t2: FeedState) = t1 to t2
}
