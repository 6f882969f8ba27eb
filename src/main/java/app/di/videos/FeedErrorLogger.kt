/*
 * Writes a Failure's throwable to Timber and records it in Firebase Crashlytics, changing no
 * state.
 */
package app.di.videos

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object FeedErrorLogger : (Failure) -> Unit {
   override fun invoke(failure: Failure) {
      Timber.e(failure.throwable)
      FirebaseCrashlytics.getInstance().recordException(failure.throwable)
   }
}
