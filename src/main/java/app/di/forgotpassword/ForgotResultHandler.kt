/*
 * Converts a forgot-password submit result into a screen state and writes it to the view model.
 * Failed results pass their error list on unchanged.
 */
package app.di.forgotpassword

import app.common.model.SubmitResult
import app.ui.base.ResultObserver
import com.ralvilia.sso.forgotpassword.ForgotPasswordViewModel

class ForgotResultHandler(
  private val viewModel: ForgotPasswordViewModel
) : ResultObserver<SubmitResult>() {

  override fun onSuccess(result: SubmitResult) {
    val state = when (result) {
      is SubmitResult.SubmitSuccess -> ForgotPasswordState.Success
      is SubmitResult.Failed -> ForgotPasswordState.Failure(result.errors)
    }
    viewModel.state.value = state
  }
}
