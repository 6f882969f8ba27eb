/*
 * Base RxJava single observer that records any error in Firebase Crashlytics and logs it with
 * Timber; subclasses supply onSuccess.
 */
package app.ui.base

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber

abstract class ResultObserver<T> : DisposableSingleObserver<T>() {
    override fun onError(e: Throwable) = e.let {
        FirebaseCrashlytics.getInstance().let { firebaseCrashlytics ->
            firebaseCrashlytics.recordException(it)
            Timber.e(it, "onError")
        }
    }
}
