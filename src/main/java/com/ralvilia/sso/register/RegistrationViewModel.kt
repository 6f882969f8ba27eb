/*
 * Validates a SignUpEntity locally, then signs up, uploads photos and sends email verification
 * through Rx chains added to the base class composite. Progress and results go out through the
 * single state value that the fragment observes. signUp collects every validation error instead of
 * stopping at the first, and it calls the repository only when none are found. A successful
 * sign-up goes straight on to sendEmailVerification. That call's Empty result becomes Idle, the
 * success state, while its failure becomes a RegistrationFailed holding EmailVerificationFailed,
 * which the fragment offers to retry.
 */
package com.ralvilia.sso.register

import android.net.Uri
import app.common.model.FetchState
import app.common.model.PhotoResult as PhotoUploadResult
import app.common.model.SignUpEntity
import app.common.model.SignUpError
import app.common.model.SignUpResult
import app.domain.usecase.SsoTokenFactory
import app.domain.usecase.SsoLoginUseCase
import app.domain.usecase.SsoFileUseCase
import app.common.util.PASSWORD_PATTERN
import app.common.util.isEmailValid
import app.di.register.RegistrationState
import app.ui.base.ResultObserver as BaseSingleObserver
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.Maybe
import app.common.rx.applySingleSchedulers

class RegistrationViewModel
    (
    val signUpUseCase: SsoLoginUseCase,
    val uploadPhotoUseCase: SsoFileUseCase,
    private val sendEmailVerificationUseCase: SsoTokenFactory
) : BaseViewModel<RegistrationState>() {

    // The checks are independent, so one form can produce several errors. A blank email gives
    // EmptyEmail only. Email abc with password a and verify b gives InvalidEmail and
    // PasswordMismatch, plus InvalidPassword if a fails PASSWORD_PATTERN.
    fun signUp(signUpFields: SignUpEntity) {
        val errors = ArrayList<SignUpError>()
        if (signUpFields.email.isNullOrBlank()) {
            errors.add(SignUpError.EmptyEmail)
        }
        if (!signUpFields.email.isNullOrBlank() && !signUpFields.email!!.isEmailValid()) {
            errors.add(SignUpError.InvalidEmail)
        }
        if (signUpFields.password.isNullOrBlank()) {
            errors.add(SignUpError.EmptyPassword)
        }
        if (signUpFields.verifyPassword.isNullOrBlank()) {
            errors.add(SignUpError.EmptyVerifyPassword)
        }
        if (!signUpFields.password.isNullOrBlank() &&
            !PASSWORD_PATTERN.matcher(signUpFields.password!!).matches()
        ) {
            errors.add(SignUpError.InvalidPassword)
        }
        // A mismatch is only checked when both fields are non-blank, so a blank verify field
        // yields EmptyVerifyPassword alone.
        if (!signUpFields.password.isNullOrBlank() &&
            !signUpFields.verifyPassword.isNullOrBlank() &&
            signUpFields.password != signUpFields.verifyPassword
        ) {
            errors.add(SignUpError.PasswordMismatch)
        }
        if (signUpFields.firstName.isNullOrBlank()) {
            errors.add(SignUpError.EmptyFirstName)
        }
        if (signUpFields.lastName.isNullOrBlank()) {
            errors.add(SignUpError.EmptyLastName)
        }
        if (signUpFields.country.isNullOrBlank()) {
            errors.add(SignUpError.EmptyCountry)
        }
        if (signUpFields.gender == null) {
            errors.add(SignUpError.GenderNotSelected)
        }

        // Validation errors short-circuit the request; otherwise the repository is called
        val validation: Maybe<SignUpResult> = if (errors.isNotEmpty()) {
            Maybe.just(SignUpResult.Failure(errors))
        } else {
            // switchIfEmpty subscribes to the repository sign-up only when this Maybe completes
            // empty; Maybe.just skips that call entirely.
            Maybe.empty()
        }

        addToComposite(
            (
                validation.switchIfEmpty(signUpUseCase.ssoRepository.signUp(signUpFields))
            ).applySingleSchedulers(signUpUseCase.schedulerProvider)
                .doOnSubscribe { state.value = RegistrationState.Loading(true) }
                .doFinally { state.value = RegistrationState.Loading(false) }
                .subscribeWith(object : BaseSingleObserver<SignUpResult>() {
                    // Any result other than Failure counts as success and triggers
                    // sendEmailVerification. The fragment navigates only once that call reports
                    // Empty.
                    override fun onSuccess(result: SignUpResult) {
                        when (result) {
                            is SignUpResult.Failure -> state.value = RegistrationState.RegistrationFailed(result.errors)
                            else -> sendEmailVerification()
                        }
                    }
                })
        )
    }

    fun uploadPhoto(uri: Uri, fileExtension: String) {
        addToComposite(
            uploadPhotoUseCase.downloadFile(uri.toString(), fileExtension)
                .doOnSubscribe { state.value = RegistrationState.PhotoUploading(true) }
                .doFinally { state.value = RegistrationState.PhotoUploading(false) }
                .subscribeWith(object : BaseSingleObserver<PhotoUploadResult>() {
                    override fun onSuccess(result: PhotoUploadResult) {
                        // Any result other than Success maps to Initial, which the fragment shows
                        // as a failed upload.
                        state.value = when (result) {
                            is PhotoUploadResult.Success -> RegistrationState.PhotoUploadSuccess(result.url)
                            else -> RegistrationState.Initial
                        }
                    }
                })
        )
    }

    // Public so the fragment's Snackbar retry can call it directly. Unlike signUp, it sets no
    // loading state while running.
    fun sendEmailVerification() {
        addToComposite(
            (
                sendEmailVerificationUseCase.ssoRepository.getFetchState()
            ).applySingleSchedulers(sendEmailVerificationUseCase.schedulerProvider)
                .subscribeWith(object : BaseSingleObserver<FetchState>() {
                    override fun onSuccess(result: FetchState) {
                        // Used as an expression with no else branch, so it compiles only if Empty
                        // and Failed cover every FetchState.
                        state.value = when (result) {
                            FetchState.Empty -> RegistrationState.Idle
                            is FetchState.Failed -> RegistrationState.RegistrationFailed(
                                listOf(
                                    SignUpError.EmailVerificationFailed
                                )
                            )
                        }
                    }
                })
        )
    }
}
