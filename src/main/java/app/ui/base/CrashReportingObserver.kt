/*
 * Base RxJava observer that records every error in Firebase Crashlytics and logs it with Timber;
 * completion does nothing, and subclasses supply onNext.
 */
package app.ui.base

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.observers.DisposableObserver
import timber.log.Timber

abstract class CrashReportingObserver<T> : DisposableObserver<T>() {
    override fun onError(e: Throwable) = e.let {
        FirebaseCrashlytics.getInstance().let { firebaseCrashlytics ->
            firebaseCrashlytics.recordException(it)
            Timber.e(it, "onError")
        }
    }

    override fun onComplete() {}
}
