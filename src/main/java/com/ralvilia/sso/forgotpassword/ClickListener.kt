/*
 * Handles the forgot password screen's clicks on a ForgotPasswordFragment owner. Kind 1 navigates
 * up, and kind 0 validates the email and submits it. Validation builds a Maybe that emits Failed
 * when there are errors and is empty otherwise, so switchIfEmpty subscribes to the repository's
 * submitVerification only for a valid email. The chain then runs on the use case's schedulers,
 * turns loading on at subscribe and off in doFinally, hands results to ForgotResultHandler and
 * registers with the view model's composite.
 */
package com.ralvilia.sso.forgotpassword

import android.view.View
import app.common.model.ProfileResult
import app.common.model.SubmitResult
import app.common.rx.applySingleSchedulers
import app.common.util.isEmailValid
import app.di.forgotpassword.ForgotResultHandler
import app.di.forgotpassword.SetLoadingOffOnComplete
import app.di.forgotpassword.SetLoadingOnSubscribe
import io.reactivex.Maybe

/**
 * Click handler of the forgot password screen: [kind] 0 sends the reset email, 1 navigates back.
 */
class ClickListener(
    private val kind: Int,
    private val owner: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (owner as ForgotPasswordFragment).navigateUpWithDeepLink()
            0 -> {
                val model = (owner as ForgotPasswordFragment).viewModel
                // Null when the field has no text; isNullOrBlank below treats that the same as
                // blank input.
                val email = owner.binding.emailInput.text?.toString()
                val useCase = model.forgotPasswordUseCase
                // Validate the form first; only a valid email reaches the repository
                val errors = ArrayList<ProfileResult>()
                if (email.isNullOrBlank()) {
                    errors.add(ProfileResult.ProfileEmpty)
                }
                if (!email.isNullOrBlank()) {
                    // Example: "abc" is not blank but fails isEmailValid, so ProfileDone is added
                    // and ProfileEmpty is not. The two checks exclude each other, so at most one
                    // error is ever added.
                    if (!email!!.isEmailValid()) {
                        errors.add(ProfileResult.ProfileDone)
                    }
                }
                // A Maybe that emits makes switchIfEmpty skip the submission; only an empty one
                // lets the repository source be subscribed.
                val validation: Maybe<SubmitResult> = if (errors.isNotEmpty()) {
                    Maybe.just(SubmitResult.Failed(errors))
                } else {
                    Maybe.empty()
                }
                (
                    validation.switchIfEmpty(useCase.ssoRepository.submitVerification(email ?: ""))
                ).applySingleSchedulers(useCase.schedulerProvider)
                    .doOnSubscribe(SetLoadingOnSubscribe(model))
                    .doFinally(SetLoadingOffOnComplete(model))
                    .subscribeWith(ForgotResultHandler(model))
                    .also(model::addToComposite)
            }
            else -> throw NullPointerException()
        }
    }
}
