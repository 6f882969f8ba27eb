/*
 * Writes each Failure's throwable to Timber and then to Crashlytics; no state is set and nothing
 * is rethrown.
 */
package app.draneren.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.base.Failure

class LogErrorToCrashlytics : (Failure) -> Unit {
    override fun invoke(error: Failure) {
        timber.log.Timber.e(error.throwable)
        FirebaseCrashlytics.getInstance().recordException(error.throwable)
    }
}
