/*
 * Does the same as ErrorLogger: sends the failure's throwable to Crashlytics, then logs it with
 * Timber.
 */
package app.videos.player

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object ErrorReporter : (Failure) -> Unit {
    override fun invoke(error: Failure) {
        FirebaseCrashlytics.getInstance().recordException(error.throwable)
        Timber.e(error.throwable)
    }
}
