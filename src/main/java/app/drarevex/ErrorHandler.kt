/*
 * Does the same as ErrorConsumer: logs the failure's throwable, records it in Crashlytics, and
 * sets viewModel.state to Resource.Error. The message comes from errorMessageRes.
 */
package app.drarevex

import com.ralvilia.predictor.drarevex.DrareVexViewModel

import app.common.base.Failure
import app.ui.common.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class ErrorHandler(
  private val viewModel: DrareVexViewModel
) : (Failure) -> Unit {

  // logs and reports the failure, then publishes an error state
  override fun invoke(it: Failure) {
    Timber.e(it.throwable)
    FirebaseCrashlytics.getInstance().recordException(it.throwable)
    viewModel.state.setValue(
      Resource.Error(
        errorMessage = viewModel.errorMessageRes(
          error = it
        )
      )
    )
  }

}
