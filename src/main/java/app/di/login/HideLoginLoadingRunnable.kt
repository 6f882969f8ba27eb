/*
 * Action that sets the login state to Loading(false); LoginClickListener runs it from doFinally
 * once the login chain ends.
 */
package app.di.login

import com.ralvilia.sso.login.LoginViewModel
import io.reactivex.functions.Action

class HideLoginLoadingRunnable(
    private val viewModel: LoginViewModel
) : Action {

    override fun run() {
        viewModel.state.value = LoginState.Loading(false)
    }
}
