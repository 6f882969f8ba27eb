package app.landing.viewmodel

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics

object LandingFailureLogger : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        // Reports the failure's throwable only. No view state changes on failure.
        i0.a.a.d_5.b(failure.throwable)
        FirebaseCrashlytics.getInstance().recordException(failure.throwable)
    }
}
