package app.filter

import a0.c.y.f
import timber.log.Timber

object ThrowableIgnorer: f<Throwable> {
    /**
     * Logs only via Timber. Nothing is sent to Crashlytics.
     */
    override fun d(t: Throwable) {
        Timber.e(t)
    }
}
