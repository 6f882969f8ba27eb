/*
 * Consumer that sets the login state to Loading(true) when called, as a doOnSubscribe hook does on
 * subscription.
 */
package app.di.login

import com.ralvilia.sso.login.LoginViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LoginLoadingObserver(
    private val viewModel: LoginViewModel
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        viewModel.state.value = LoginState.Loading(true)
    }
}
