/*
 * Subscribe hook that sets the forgot-password state to Loading(true) when a stream is subscribed.
 * The Disposable itself is unused.
 */
package app.di.forgotpassword

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.ralvilia.sso.forgotpassword.ForgotPasswordViewModel

class SetLoadingOnSubscribe(
  private val viewModel: ForgotPasswordViewModel
) : Consumer<Disposable> {

  override fun accept(t: Disposable) {
    viewModel.state.value = ForgotPasswordState.Loading(true)
  }
}
