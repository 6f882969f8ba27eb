/*
 * Handles a Failure by logging its throwable, recording it with Crashlytics, and setting the view
 * model's state to Resource.Error. The message comes from viewModel.errorMessageRes for that
 * failure.
 */
package app.drarevex

import com.ralvilia.predictor.drarevex.DrareVexViewModel

import app.common.base.Failure
import app.ui.common.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class ErrorConsumer(private val viewModel: DrareVexViewModel) : (Failure) -> Unit {

  // logs and reports the failure, then publishes an error state
  override fun invoke(it: Failure) {
    it.throwable.also { throwable ->
      Timber.e(throwable)
      FirebaseCrashlytics.getInstance().recordException(throwable)
      viewModel.state.setValue(
        Resource.Error(
          errorMessage = viewModel.errorMessageRes(error = it)
        )
      )
    }
  }

}
