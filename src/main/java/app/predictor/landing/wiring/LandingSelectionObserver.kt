/*
 * For each FightEntity, sets the view model's state to Success carrying that entity and keeps the
 * same entity in the model's fight property.
 */
package app.predictor.landing.wiring

import app.common.model.FightEntity
import app.ui.common.Resource
import com.ralvilia.predictor.landing.PredictorLandingViewModel

internal class LandingSelectionObserver(
	private val model: PredictorLandingViewModel
) : (FightEntity) -> Unit {
	override fun invoke(event: FightEntity) {
		model.apply {
			state.value = Resource.Success(event)
			fight = event
		}
	}
}
