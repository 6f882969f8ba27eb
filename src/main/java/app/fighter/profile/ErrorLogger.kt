/*
 * Failure callback that logs the throwable with Timber and records it as a non-fatal Crashlytics
 * exception.
 */
package app.fighter.profile

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object ErrorLogger : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        Timber.e(it.throwable)
        FirebaseCrashlytics.getInstance().recordException(it.throwable)
    }
}
