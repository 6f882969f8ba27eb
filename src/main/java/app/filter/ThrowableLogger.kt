/*
 * Error callback that logs a throwable through Timber and also records it as a non-fatal exception
 * in Firebase Crashlytics.
 */
package app.filter

import io.reactivex.functions.Consumer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object ThrowableLogger: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}
