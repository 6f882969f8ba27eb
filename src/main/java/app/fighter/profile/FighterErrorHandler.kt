/*
 * Logs and records a failure, then posts Idle for a NetworkFailure, which the fragment shows as
 * the no-internet view, or Empty for any other failure.
 */
package app.fighter.profile

import app.common.base.Failure
import app.ui.common.Resource
import com.ralvilia.fighter.fighterprofile.FighterProfileViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class FighterErrorHandler(
  private val viewModel: FighterProfileViewModel
) : (Failure) -> Unit {
  override fun invoke(error: Failure) {
    Timber.e(error.throwable)
    FirebaseCrashlytics.getInstance().recordException(error.throwable)
    viewModel.state.postValue(if (error is Failure.NetworkFailure) Resource.Idle() else Resource.Empty())
  }
}
