/*
 * Logs the throwable with Timber and records it in Firebase Crashlytics, taking the same steps as
 * ThrowableLogger.
 */
package app.filter

import io.reactivex.functions.Consumer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object ThrowableReporter: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}
