/*
 * Dispatches the login screen's three clicks on a LoginFragment owner, and each one first clears
 * both field errors. Kind 0 navigates to forgot password. Kind 2 launches the Google sign-in
 * intent through the fragment's registered launcher, whose callback continues the login. Kind 1
 * runs the email and password login, and any other kind throws.
 */
package com.ralvilia.sso.login

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.ActionOnlyNavDirections
import app.di.login.HideLoginLoadingAction
import app.di.login.LoginLoadingObserver
import app.di.login.LoginResultObserver
import com.ralvilia.ufcmma.R

/**
 * Click handler of the login screen: [kind] 0 opens forgot password, 1 logs in with email
 * and password, 2 starts the Google sign in.
 */
class ClickListener(
    private val kind: Int,
    private val owner: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (owner as LoginFragment).apply {
                    clearErrors()
                    navigate(ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment))
                }

            }
            1 -> {
                (owner as LoginFragment).apply {
                    clearErrors()
                    val inputMethodManager =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // currentFocus is null when no view holds focus, so the window-token hide
                    // cannot be used; in that case the keyboard is toggled only if the input
                    // method is active.
                    val view = requireActivity().currentFocus
                    if (view != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    } else if (inputMethodManager.isActive) {
                        inputMethodManager.toggleSoftInput(
                            InputMethodManager.SHOW_IMPLICIT,
                            0
                        )
                    }
                    val model = viewModel
                    val email = binding.emailInput.text?.toString()
                    val password = binding.passwordInput.text?.toString()
                    // Both strings, possibly null, go straight to the use case's validate. Loading
                    // is shown on subscribe and hidden in doFinally on success, error or dispose,
                    // and the disposable is kept in the view model's composite.
                    model.loginWithEmailAndPasswordUseCase.validate(email, password)
                        .doOnSubscribe(LoginLoadingObserver(model))
                        .doFinally(HideLoginLoadingAction(model))
                        .subscribeWith(LoginResultObserver(model))
                        .also(model::addToComposite)
                }
            }
            2 -> {
                (owner as LoginFragment).apply {
                    clearErrors()
                    // googleSignInClient is lazy, so the first Google click builds it from
                    // signInOptions with the current context.
                    val signInIntent = googleSignInClient.signInIntent
                    signInLauncher.launch(signInIntent)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
