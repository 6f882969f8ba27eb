/*
 * Action that clears the login loading flag by setting the view model's state to Loading(false)
 * when run.
 */
package app.di.login

import com.ralvilia.sso.login.LoginViewModel
import io.reactivex.functions.Action

class HideLoginLoadingAction(
    private val viewModel: LoginViewModel
) : Action {

    override fun run() {
        viewModel.state.value = LoginState.Loading(false)
    }
}
