package app.predictor.predictions.wiring

import app.common.model.FeedState
import com.ralvilia.predictor.predictions.PredictionsViewModel
import io.reactivex.functions.Function

internal class PredictionsFightMapper(
	private val model: PredictionsViewModel
) : Function<Triple<Long, Long, FeedState>, Any> {
	/**
	 * Uses event id, fight id and competition from the triple for fight details, then passes them
	 * to addToLoadingState2.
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
