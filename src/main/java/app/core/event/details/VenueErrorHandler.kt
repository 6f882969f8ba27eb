package app.core.event.details

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * A failed venue load is only reported; the event details stay on screen without a venue.
 */
object VenueErrorHandler : (Failure) -> Unit {
    override fun invoke(error: Failure) {
        Timber.e(error.throwable)
        FirebaseCrashlytics.getInstance().recordException(error.throwable)
    }
}
