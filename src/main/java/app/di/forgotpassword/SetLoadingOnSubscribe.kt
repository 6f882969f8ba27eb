package app.di.forgotpassword

import a0.c.x.c
import a0.c.y.f
import com.ralvilia.sso.forgotpassword.ForgotPasswordViewModel

class SetLoadingOnSubscribe(
  private val viewModel: ForgotPasswordViewModel
) : f<c> {

  /**
   * Argument t is never read; every call yields Loading(true).
   */
  override fun d(t: c) {
    viewModel.state.j(ForgotPasswordState.Loading(true))
  }
}
