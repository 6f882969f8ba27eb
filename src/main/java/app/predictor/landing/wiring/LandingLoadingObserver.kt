/*
 * Copies each emitted Boolean into the view model's hasVoted value, overwriting the value it held
 * before.
 */
package app.predictor.landing.wiring

import com.ralvilia.predictor.landing.PredictorLandingViewModel
import io.reactivex.functions.Consumer

internal class LandingLoadingObserver(
	private val model: PredictorLandingViewModel
) : Consumer<Boolean> {
	override fun accept(t: Boolean) {
		model.hasVoted.value = t
	}
}
