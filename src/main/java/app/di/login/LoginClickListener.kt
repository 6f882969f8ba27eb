/*
 * Click handler that reads the email and password fields and validates them through the view
 * model's use case. SendVerificationMapper then turns the validation result into a LoginState, and
 * LoginResultNotifier posts it.
 */
package app.di.login

import android.view.View
import com.ralvilia.sso.login.LoginFragment

class LoginClickListener(
    private val fragment: LoginFragment
) : View.OnClickListener {

    override fun onClick(view: View) {

        val viewModel = fragment.viewModel

        val email = fragment.binding.emailInput.text?.toString()
        val password = fragment.binding.passwordInput.text?.toString()

        // Loading(true) is set when the chain is subscribed, and Loading(false) after success,
        // error or disposal.
        val disposable =
            viewModel.loginWithEmailAndPasswordUseCase.validate(
                email = email,
                password = password
            )
                .flatMap(SendVerificationMapper(viewModel))
                .doOnSubscribe(LoginLoadingNotifier(viewModel))
                .doFinally(HideLoginLoadingRunnable(viewModel))
                .subscribeWith(LoginResultNotifier(viewModel))

        viewModel.addToComposite(disposable)
    }
}
