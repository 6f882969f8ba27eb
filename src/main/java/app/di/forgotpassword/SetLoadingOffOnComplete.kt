/*
 * Completion action that turns the forgot-password loading flag off by writing Loading(false).
 */
package app.di.forgotpassword

import io.reactivex.functions.Action
import com.ralvilia.sso.forgotpassword.ForgotPasswordViewModel

class SetLoadingOffOnComplete(
  private val viewModel: ForgotPasswordViewModel
) : Action {

  override fun run() {
    viewModel.state.value = ForgotPasswordState.Loading(false)
  }
}
