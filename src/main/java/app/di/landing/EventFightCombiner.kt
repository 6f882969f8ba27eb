/*
 * Merges a pair of ids and a feed state into one triple, keeping order: (7, 42) with S gives (7,
 * 42, S).
 */
package app.di.landing

import app.common.model.FeedState
import io.reactivex.functions.BiFunction

object EventFightCombiner : BiFunction<Pair<Long, Long>, FeedState, Triple<Long, Long, FeedState>> {
    override fun apply(
        eventIdFightId: Pair<Long, Long>,
        competition: FeedState
    ) = Triple(eventIdFightId.first, eventIdFightId.second, competition)
}
