/*
 * Validates an ID token through the SSO repository and publishes the loading flag and the outcome
 * as LoginState values on the shared state. Each call starts its own subscription, which is
 * registered with addToComposite.
 */
package com.ralvilia.sso.login

import app.common.model.ValidationResult
import app.domain.usecase.LoginUseCase
import app.domain.usecase.SsoLoginFactory
import app.domain.usecase.SsoTokenFactory
import app.di.login.LoginState
import app.ui.base.ResultObserver
import com.ralvilia.ufcmma.base.BaseViewModel
import app.common.rx.applySingleSchedulers

class LoginViewModel(
    val loginWithEmailAndPasswordUseCase: LoginUseCase,
    val sendEmailVerificationUseCase: SsoTokenFactory,
    val loginWithCredentialUseCase: SsoLoginFactory
) : BaseViewModel<LoginState>() {


    fun loginWithIdToken(
        idToken: String
    ) {
        (
            loginWithCredentialUseCase.ssoRepository.validateEmail(idToken)
        ).applySingleSchedulers(loginWithCredentialUseCase.schedulerProvider)
            .doOnSubscribe { state.setValue(LoginState.GoogleLoading(true)) }
            .doFinally { state.setValue(LoginState.GoogleLoading(false)) }
            .subscribeWith(object : ResultObserver<ValidationResult>() {
                override fun onSuccess(result: ValidationResult) {
                    // ValidationErrors maps to GoogleFailure carrying its errors, and InvalidEmail
                    // maps to GoogleSuccess.
                    state.setValue(
                        when (result) {
                            is ValidationResult.ValidationErrors -> LoginState.GoogleFailure(result.errors)
                            is ValidationResult.InvalidEmail -> LoginState.GoogleSuccess
                        }
                    )
                }
            }).addToComposite()

    }

}
