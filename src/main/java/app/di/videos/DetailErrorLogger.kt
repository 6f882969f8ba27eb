/*
 * Logs a Failure's throwable through Timber, then records the same throwable in Firebase
 * Crashlytics; no state changes.
 */
package app.di.videos

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object DetailErrorLogger : (Failure) -> Unit {
   override fun invoke(failure: Failure) {
      Timber.e(failure.throwable)
      FirebaseCrashlytics.getInstance().recordException(failure.throwable)
   }
}
