/*
 * RxJava BiFunction that flattens a pair of two Long ids and a FeedState into one Triple, with the
 * ids first in their original order and the state third.
 */
package app.di.stickers

import app.common.model.FeedState
import io.reactivex.functions.BiFunction

object FightKeyCompetitionCombiner : BiFunction<Pair<Long, Long>, FeedState, Triple<Long, Long, FeedState>> {
    override fun apply(eventIdFightId: Pair<Long, Long>, competition: FeedState) =
        Triple(eventIdFightId.first, eventIdFightId.second, competition)
}
