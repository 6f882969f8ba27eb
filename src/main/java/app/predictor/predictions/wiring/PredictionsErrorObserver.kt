/*
 * Handles a predictions-screen Failure by logging and recording its throwable, then setting the
 * view model's state: a network failure resets it to Idle, and any other failure becomes an Error
 * with the model's message.
 */
package app.predictor.predictions.wiring

import app.common.base.Failure
import app.ui.common.Resource
import com.ralvilia.predictor.predictions.PredictionsViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

internal class PredictionsErrorObserver(
	private val model: PredictionsViewModel
) : (Failure) -> Unit {
	override fun invoke(error: Failure) {
		Timber.e(error.throwable)
		FirebaseCrashlytics.getInstance().recordException(error.throwable)

		model.state.value = when (error) {
			is Failure.NetworkFailure -> Resource.Idle()
			else -> Resource.Error(
				errorMessage = model.errorMessageRes(error)
			)
		}
	}
}
