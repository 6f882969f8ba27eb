/*
 * Joins an id pair and a FeedState into a Triple in that order, so (eventId, fightId) with state s
 * gives (eventId, fightId, s).
 */
package app.predictor.landing.wiring

import app.common.model.FeedState
import io.reactivex.functions.BiFunction

internal object LandingPairZipper : BiFunction<Pair<Long, Long>, FeedState, Triple<Long, Long, FeedState>> {
	override fun apply(
		eventIdFightId: Pair<Long, Long>,
		competition: FeedState
	): Triple<Long, Long, FeedState> {
		val eventId = eventIdFightId.first
		val fightId = eventIdFightId.second

		return Triple(eventId, fightId, competition)
	}
}
