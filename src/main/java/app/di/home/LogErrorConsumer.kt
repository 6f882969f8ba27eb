/*
 * Rx error consumer that logs each throwable through Timber and records it in Crashlytics.
 */
package app.di.home

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Consumer
import timber.log.Timber

object LogErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error)
        FirebaseCrashlytics.getInstance().recordException(error)
    }

}
