/*
 * Logs an Rx error with Timber and records it in Crashlytics, without touching any screen state.
 */
package app.eventoverview

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer : Consumer<Any> {
    override fun accept(t: Any) {
        t as Throwable
        Timber.e(t)
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}
