/*
 * Logs a Failure's underlying throwable to Timber and Crashlytics without changing any view state.
 */
package app.landing.viewmodel

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object LandingFailureLogger : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        Timber.e(failure.throwable)
        FirebaseCrashlytics.getInstance().recordException(failure.throwable)
    }
}
