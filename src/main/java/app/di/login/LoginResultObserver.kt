/*
 * Observer that maps a ValidationResult to a LoginState and posts it. An InvalidEmail result
 * becomes Verified or Initial according to its isValid flag, and ValidationErrors becomes Failure
 * carrying its error list.
 */
package app.di.login

import app.common.model.LoginResult
import app.common.model.ValidationResult
import app.ui.base.ResultObserver
import com.ralvilia.sso.login.LoginViewModel

class LoginResultObserver(
    private val viewModel: LoginViewModel
) : ResultObserver<ValidationResult>() {

    override fun onSuccess(result: ValidationResult) {
        val state =
            when (result) {
                is ValidationResult.InvalidEmail ->
                    when {
                        // For example, isValid true moves the screen to Verified, while false
                        // returns it to Initial.
                        result.isValid ->
                            LoginState.Verified

                        !result.isValid ->
                            LoginState.Initial

                        else ->
                            LoginState.Failure(
                                listOf(LoginResult.Offline)
                            )
                    }
                is ValidationResult.ValidationErrors ->
                    LoginState.Failure(result.errors)
            }

        // Posting to state is the only effect; the loading flag is left unchanged here.
        viewModel.state.value = state
    }

}
