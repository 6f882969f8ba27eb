/*
 * Logs a Failure's throwable through Timber and records it in Firebase Crashlytics, with no state
 * change.
 */
package app.di.videos

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object VideosErrorLogger : (Failure) -> Unit {
   override fun invoke(failure: Failure) {
      Timber.e(failure.throwable)
      FirebaseCrashlytics.getInstance().recordException(failure.throwable)
   }
}
