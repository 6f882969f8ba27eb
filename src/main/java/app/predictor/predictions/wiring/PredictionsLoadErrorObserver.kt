/*
 * Logs and records a Failure's throwable, then always sets the view model's state to Error with
 * the model's message for that failure. Unlike PredictionsErrorObserver, it does this for network
 * failures too.
 */
package app.predictor.predictions.wiring

import app.common.base.Failure
import app.ui.common.Resource
import com.ralvilia.predictor.predictions.PredictionsViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

internal class PredictionsLoadErrorObserver(
	private val model: PredictionsViewModel
) : (Failure) -> Unit {
	override fun invoke(error: Failure) {
		Timber.e(error.throwable)
		FirebaseCrashlytics.getInstance().recordException(error.throwable)

		model.state.value = Resource.Error(
			errorMessage = model.errorMessageRes(error)
		)
	}
}
