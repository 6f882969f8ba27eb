/*
 * Turns an id triple into a Single that loads fight details, passing the third element as
 * competition, the first as sportId and the second as fightId. The Single is returned after going
 * through the view model's addToLoadingState2.
 */
package app.predictor.landing.wiring

import app.common.model.FeedState
import com.ralvilia.predictor.landing.PredictorLandingViewModel
import app.common.base.Result
import app.common.model.FightEntity
import io.reactivex.Single
import io.reactivex.functions.Function

internal class LandingFightPredictionMapper(
	private val model: PredictorLandingViewModel
) : Function<Triple<Long, Long, FeedState>, Single<Result<FightEntity>>> {
	override fun apply(
		triple: Triple<Long, Long, FeedState>
	): Single<Result<FightEntity>> =
		model.getFightDetailsUseCase.getFights(
			competition = triple.third,
			sportId = triple.first,
			fightId = triple.second
		).let {
			return@let model.addToLoadingState2(it)
		}
}
