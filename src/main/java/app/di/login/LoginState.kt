/*
 * Every state the login screen can be in, posted to the view model's state; Loading carries an
 * on/off flag that is set around the email login request.
 */
package app.di.login

import app.common.model.LoginResult

sealed class LoginState {

    data class Loading(val isLoading: Boolean) : LoginState()

    data class Failure(val errors: List<LoginResult>) : LoginState()

    object Initial : LoginState()

    object Verified : LoginState()

    data class EmailSendFailure(val message: String) : LoginState()

    object EmailSent : LoginState()

    data class GoogleLoading(val isLoading: Boolean) : LoginState()

    data class GoogleFailure(val errors: List<LoginResult>) : LoginState()

    object GoogleSuccess : LoginState()

}
