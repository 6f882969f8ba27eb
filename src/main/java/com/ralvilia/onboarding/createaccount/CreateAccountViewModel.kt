/*
 * Backs the create-account screen with two actions: validating a Google ID token and recording
 * that onboarding is done. Token validation publishes Loading(true) when subscribed and
 * Loading(false) when finished. It maps each result to Idle or to Failure with the validation
 * errors.
 */
package com.ralvilia.onboarding.createaccount

import app.ui.base.ResultObserver
import app.common.rx.applySingleSchedulers
import app.common.model.ValidationResult
import app.domain.usecase.SsoLoginFactory
import app.domain.usecase.SaveCratePromo
import app.factories.createaccount.CaltaVikState
import com.ralvilia.ufcmma.base.BaseViewModel

class CreateAccountViewModel(
    private val onboardingUseCase: SaveCratePromo,
    private val loginWithCredentialUseCase: SsoLoginFactory
) : BaseViewModel<CaltaVikState>() {

    /**
     * doFinally runs after the observer's onSuccess, so the Idle or Failure state is set first and
     * Loading(false) follows as the latest value.
     */
    fun loginWithIdToken(idToken: String) {
        loginWithCredentialUseCase.ssoRepository.validateEmail(idToken)
            .applySingleSchedulers(loginWithCredentialUseCase.schedulerProvider)
            .doOnSubscribe { state.value = CaltaVikState.Loading(true) }
            .doFinally { state.value = CaltaVikState.Loading(false) }
            .subscribeWith(object : ResultObserver<ValidationResult>() {
                override fun onSuccess(result: ValidationResult) {
                    state.value = when (result) {
                        is ValidationResult.InvalidEmail -> CaltaVikState.Idle
                        is ValidationResult.ValidationErrors -> CaltaVikState.Failure(result.errors)
                    }
                }
            }).addToComposite()
    }

    fun completeOnboarding() {
        // The preference write is subscribed with no result handling, and its subscription is
        // added to the view model's composite.
        onboardingUseCase.preferencesRepository.setHasOnboarded(true).subscribe().addToComposite()
    }

}
