/*
 * Reports each Rx error twice, once to Timber's error log and once as a non-fatal Crashlytics
 * exception, and does nothing else.
 */
package app.landing.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import io.reactivex.functions.Consumer

object LandingErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
