package app.di.forgotpassword

import a0.c.y.a
import com.ralvilia.sso.forgotpassword.ForgotPasswordViewModel

class SetLoadingOffOnComplete(
  private val viewModel: ForgotPasswordViewModel
) : a {

  /**
   * Counterpart of SetLoadingOnSubscribe; every call yields Loading(false).
   */
  override fun run() {
    viewModel.state.j(ForgotPasswordState.Loading(false))
  }
}
