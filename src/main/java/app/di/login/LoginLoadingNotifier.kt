/*
 * Consumer run on subscription that sets the login state to Loading(true), without reading the
 * disposable it receives.
 */
package app.di.login

import com.ralvilia.sso.login.LoginViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LoginLoadingNotifier(
    private val viewModel: LoginViewModel
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        viewModel.state.value = LoginState.Loading(true)
    }
}
