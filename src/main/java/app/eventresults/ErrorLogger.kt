/*
 * Error consumer that writes each Throwable to Timber as an error and records it as a non-fatal in
 * Firebase Crashlytics.
 */
package app.eventresults

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
