package app.filter

import a0.c.y.f
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object ThrowableReporter: f<Throwable> {
    /**
     * Logs via Timber and records the error in Crashlytics, like ThrowableLogger.
     */
    override fun d(t: Throwable) {
        Timber.e(t)
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}
