/*
 * Logs a Failure's throwable through Timber and records the same throwable in Firebase
 * Crashlytics, without touching any screen state.
 */
package app.predictor.landing.wiring

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

internal object LandingErrorLogger : (Failure) -> Unit {
	override fun invoke(error: Failure) {
		Timber.e(error.throwable)
		FirebaseCrashlytics.getInstance().recordException(error.throwable)
	}
}
