/*
 * Observer that posts a successful result as the login state; any value that is not a LoginState
 * throws ClassCastException.
 */
package app.di.login

import app.ui.base.ResultObserver
import com.ralvilia.sso.login.LoginViewModel

class LoginResultNotifier(
    private val viewModel: LoginViewModel
) : ResultObserver<Any>() {

    override fun onSuccess(loginResult: Any) {
        viewModel.state.value = loginResult as LoginState
    }

}
