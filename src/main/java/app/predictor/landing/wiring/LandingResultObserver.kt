/*
 * Stores each delivered EventEntity in the view model's eventDetails, replacing the value held
 * before.
 */
package app.predictor.landing.wiring

import app.common.model.EventEntity
import com.ralvilia.predictor.landing.PredictorLandingViewModel

internal class LandingResultObserver(
	private val model: PredictorLandingViewModel
) : (EventEntity) -> Unit {
	override fun invoke(event: EventEntity) {
		model.eventDetails.value = event
	}
}
