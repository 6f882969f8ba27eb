package app.predictor.landing.wiring

import app.common.model.FeedState
import com.ralvilia.predictor.landing.PredictorLandingViewModel
import io.reactivex.functions.Function

internal class LandingFightPredictionMapper(
	private val model: PredictorLandingViewModel
) : Function<Triple<Long, Long, FeedState>, Any> {
	/**
	 * Uses all three triple items (event id, fight id, competition) for fight details, then passes
	 * the result to addToLoadingState2.
	 */
	override fun apply(
		triple: Triple<Long, Long, FeedState>
	): Any =
		model.fightDetailsUseCase.execute(
			competition = triple.third,
			eventId = triple.first,
			fightId = triple.second
		).let {
			return@let model.addToLoadingState2(it)
		}
}
