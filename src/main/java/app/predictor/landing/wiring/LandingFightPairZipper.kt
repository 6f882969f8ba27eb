/*
 * Joins an id pair and a FeedState into one Triple in the same order, so the pair (7, 12) with
 * state s gives (7, 12, s).
 */
package app.predictor.landing.wiring

import app.common.model.FeedState
import io.reactivex.functions.BiFunction

internal object LandingFightPairZipper : BiFunction<Pair<Long, Long>, FeedState, Triple<Long, Long, FeedState>> {
	override fun apply(
		eventIdFightId: Pair<Long, Long>,
		competition: FeedState
	): Triple<Long, Long, FeedState> {
		val eventId = eventIdFightId.first
		val fightId = eventIdFightId.second

		return Triple(eventId, fightId, competition)
	}
}
