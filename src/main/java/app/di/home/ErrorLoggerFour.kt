/*
 * Logs the failure's throwable through Timber and records the same throwable as a non-fatal
 * Crashlytics exception.
 */
package app.di.home

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object ErrorLoggerFour : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        Timber.e(failure.throwable)
        FirebaseCrashlytics.getInstance().recordException(failure.throwable)
    }

}
