/*
 * Pushes each delivered PredictionStatsEntity into the view model's predictionLiveData, replacing
 * the stats held before.
 */
package app.predictor.predictions.wiring

import app.common.model.PredictionStatsEntity
import com.ralvilia.predictor.predictions.PredictionsViewModel

internal class PredictionsContentObserver(
	private val model: PredictionsViewModel
) : (PredictionStatsEntity) -> Unit {
	override fun invoke(event: PredictionStatsEntity) {
		model.predictionLiveData.value = event
	}
}
