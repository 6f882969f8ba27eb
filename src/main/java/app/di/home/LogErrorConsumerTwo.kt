/*
 * Logs each Rx error through Timber and records the same throwable in Crashlytics as non-fatal.
 */
package app.di.home

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Consumer
import timber.log.Timber

object LogErrorConsumerTwo : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error)
        FirebaseCrashlytics.getInstance().recordException(error)
    }

}
