/*
 * Function object that logs a Failure's throwable with Timber and records that same throwable in
 * Crashlytics.
 */
package app.eventoverview

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object ErrorReporter : (Failure) -> Unit {
    override fun invoke(error: Failure) {
        Timber.e(error.throwable)
        FirebaseCrashlytics.getInstance().recordException(error.throwable)
    }
}
