/*
 * Stores each delivered EventEntity in the view model's fightDetailsLiveData, replacing the value
 * held before.
 */
package app.predictor.predictions.wiring

import app.common.model.EventEntity
import com.ralvilia.predictor.predictions.PredictionsViewModel

internal class PredictionsFighterObserver(
	private val model: PredictionsViewModel
) : (EventEntity) -> Unit {
	override fun invoke(event: EventEntity) {
		model.fightDetailsLiveData.value = event
	}
}
