/*
 * Reports a failure's throwable twice, first to Timber's error log and then to Crashlytics as a
 * non-fatal exception.
 */
package app.di.home

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object ErrorLogger : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        Timber.e(failure.throwable)
        FirebaseCrashlytics.getInstance().recordException(failure.throwable)
    }

}
