/*
 * Turns an id triple into a Single that loads event details, passing the third element as
 * competition and the first as eventId; the second element is not used. The Single is returned
 * after going through the view model's addToLoadingState2.
 */
package app.predictor.landing.wiring

import app.common.model.FeedState
import com.ralvilia.predictor.landing.PredictorLandingViewModel
import app.common.base.Result
import app.common.model.EventEntity
import io.reactivex.Single
import io.reactivex.functions.Function

internal class LandingEventPredictionMapper(
	private val model: PredictorLandingViewModel
) : Function<Triple<Long, Long, FeedState>, Single<Result<EventEntity>>> {
	override fun apply(
		triple: Triple<Long, Long, FeedState>
	): Single<Result<EventEntity>> =
		model.getEventDetailsUseCase.getEventDetails(
			competition = triple.third,
			eventId = triple.first
		).let {
			return@let model.addToLoadingState2(it)
		}
}
