/*
 * Failure callback that logs the throwable with Timber and records it in Crashlytics, with no
 * effect on UI state.
 */
package app.fighter.profile

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object ErrorReporter : (Failure) -> Unit {
  override fun invoke(it: Failure) {
    Timber.e(it.throwable)
    FirebaseCrashlytics.getInstance().recordException(it.throwable)
  }
}
