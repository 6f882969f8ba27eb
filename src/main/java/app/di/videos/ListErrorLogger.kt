/*
 * Sends a Failure's throwable to Timber, then to Firebase Crashlytics; nothing else happens.
 */
package app.di.videos

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object ListErrorLogger : (Failure) -> Unit {
   override fun invoke(failure: Failure) {
      Timber.e(failure.throwable)
      FirebaseCrashlytics.getInstance().recordException(failure.throwable)
   }
}
