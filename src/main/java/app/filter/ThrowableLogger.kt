package app.filter

import a0.c.y.f
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object ThrowableLogger: f<Throwable> {
    /**
     * Logs the error via Timber and records it as a non-fatal in Crashlytics.
     */
    override fun d(t: Throwable) {
        Timber.e(t)
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}
