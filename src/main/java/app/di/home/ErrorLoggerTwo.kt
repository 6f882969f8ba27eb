/*
 * Sends the failure's throwable to Timber as an error, then records it in Crashlytics as a
 * non-fatal exception.
 */
package app.di.home

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object ErrorLoggerTwo : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        Timber.e(failure.throwable)
        FirebaseCrashlytics.getInstance().recordException(failure.throwable)
    }

}
