/*
 * Sends the failure's throwable to Timber as an error, then records the same throwable in
 * Crashlytics as non-fatal.
 */
package app.di.home

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object ErrorLoggerFive : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        Timber.e(failure.throwable)
        FirebaseCrashlytics.getInstance().recordException(failure.throwable)
    }

}
