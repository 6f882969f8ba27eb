/*
 * Observer for a sign-up result. Success calls the view model's sendEmailVerification instead of
 * setting a state, while Failure posts RegistrationFailed with the returned errors.
 */
package app.di.register

import app.common.model.SignUpResult
import app.ui.base.ResultObserver
import com.ralvilia.sso.register.RegistrationViewModel

class RegistrationResultObserver(
    private val viewModel: RegistrationViewModel
) : ResultObserver<SignUpResult>() {

    override fun onSuccess(result: SignUpResult) {
        when (result) {
            is SignUpResult.Success -> {
                viewModel.sendEmailVerification()
            }
            is SignUpResult.Failure ->
                viewModel.state.value =
                    RegistrationState.RegistrationFailed(result.errors)
        }
    }
}
