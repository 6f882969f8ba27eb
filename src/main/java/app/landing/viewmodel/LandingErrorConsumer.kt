package app.landing.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Consumer

object LandingErrorConsumer : Consumer<Throwable> {

    /**
     * Only logs and reports. The error is swallowed and no state changes.
     */
    override fun accept(throwable: Throwable) {
        i0.a.a.d_5.b(throwable)
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
