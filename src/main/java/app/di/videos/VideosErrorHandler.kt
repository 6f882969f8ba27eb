/*
 * Logs a Failure to Timber and Firebase Crashlytics, then sets the videos view model's state
 * according to the failure kind.
 */
package app.di.videos

import app.common.base.Failure
import app.ui.common.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import com.ralvilia.main.videos.VideosViewModel

class VideosErrorHandler(val viewModel: VideosViewModel) : (Failure) -> Unit {
   override fun invoke(failure: Failure) {
      Timber.e(failure.throwable)
      FirebaseCrashlytics.getInstance().recordException(failure.throwable)
      // A NetworkFailure yields Resource.Idle; any other failure yields Resource.Empty.
      viewModel.state.setValue(if (failure is Failure.NetworkFailure) Resource.Idle() else Resource.Empty())
   }
}
