package app.core.event.overview

import app.common.model.FeedState
import io.reactivex.functions.BiFunction

/**
 * Pairs the event id with its FeedState for the ticket load, as IdCompetitionZipper does for the
 * fight card.
 */
object LoadingStateCombiner : BiFunction<Any, Any, Pair<Long, FeedState>> {
    override fun apply(t1: Any, t2: Any) = (t1 as Number).toLong() to (t2 as FeedState)
}
