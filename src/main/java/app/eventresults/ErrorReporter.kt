/*
 * Error consumer that logs each Throwable through Timber and then records it with Firebase
 * Crashlytics.
 */
package app.eventresults

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorReporter : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
