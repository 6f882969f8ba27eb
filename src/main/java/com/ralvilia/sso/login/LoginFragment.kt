/*
 * Login screen that renders LoginViewModel state and feeds Google sign-in results back to it.
 * bindViews attaches ClickListener kinds to the forgot password, login and Google buttons. The
 * Google click starts signInLauncher, whose callback reads the account and calls loginWithIdToken.
 * The observer set in onActivityCreated maps each LoginState to the UI: loading flags swap buttons
 * and progress, and failures become field errors or toasts. Verified, EmailSent and GoogleSuccess
 * open the main feature through the injected FeatureNavigator, and clearErrors is shared with
 * ClickListener so each action starts with empty field errors.
 */
package com.ralvilia.sso.login

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.signin.GoogleSignIn as GoogleAuthHelper
import app.common.model.LoginResult
import app.binding2.LoginBinding
import app.di.login.LoginClickListener
import app.di.login.LoginState
import app.ui.setInvisible
import app.ui.setVisible
import app.ui.base.BaseFragment2
import app.navigation.FeatureNavigator
import com.ralvilia.ufcmma.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import javax.inject.Inject
import timber.log.Timber

class LoginFragment : BaseFragment2<LoginBinding, LoginViewModel>() {

    /**
     * Being lateinit, this must be injected before any state that calls openMain arrives, or
     * access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * Requesting an ID token with the web client id gives the signed-in account the idToken that
     * the launcher passes to loginWithIdToken. It is lazy because getString needs an attached
     * fragment.
     */
    private val signInOptions: GoogleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.web_client_id))
            .build()
    }

    val googleSignInClient: GoogleSignInClient by lazy {
        GoogleAuthHelper.getClient(requireContext(), signInOptions)
    }

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val intentData = GoogleAuthHelper.getSignedInAccountFromIntent(result.data)
        try {
            // getResult throws ApiException when the sign-in did not succeed, which sends control
            // to the catch below instead of to the view model.
            val account: GoogleSignInAccount = intentData.getResult(ApiException::class.java)!!
            // A missing idToken is passed as an empty string instead of skipping the call.
            viewModel.loginWithIdToken(account.idToken ?: "")
        } catch (e: ApiException) {
            // Only ApiException is caught here; the failure is logged and the invalid credentials
            // toast is shown.
            Timber.e("Google sign in failed $e")
            Toast.makeText(
                requireContext(),
                getString(R.string.login_screen_invalid_credentials),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                LoginState.Verified -> {
                    // Field errors are cleared before leaving for the main feature.
                    clearErrors()
                    featureNavigator.openMain()
                }
                LoginState.Initial -> {
                    // Indefinite length keeps the snackbar up until it is dismissed or its action
                    // runs LoginClickListener.
                    Snackbar.make(
                        binding.rootLayout,
                        R.string.login_screen_email_verification_send,
                        Snackbar.LENGTH_INDEFINITE
                    ).setAction(
                        R.string.login_screen_email_verification_send_button,
                        LoginClickListener(this)
                    ).show()
                }
                is LoginState.Loading -> {
                    // Both views take the same isLoading flag through opposite helpers, as the
                    // Google button and progress do below.
                    binding.loginButton.setInvisible(state.isLoading)
                    binding.loginProgress.setVisible(state.isLoading)
                }
                is LoginState.Failure -> {
                    // Each LoginResult picks a target: Idle and Loading set email errors, and
                    // Success and Cancelled set the password error. InvalidCredentials and every
                    // other result show a toast. Errors for the same layout overwrite each other,
                    // so the last one wins.
                    state.errors.forEach { error ->
                        when (error) {
                            LoginResult.Idle -> {
                                binding.emailInputLayout.error =
                                    getString(R.string.login_screen_empty_email_error)
                            }
                            LoginResult.Loading -> {
                                // Formatted with the email text currently in the field.
                                binding.emailInputLayout.error =
                                    getString(
                                        R.string.login_screen_invalid_email_error,
                                        binding.emailInput.text.toString()
                                    )
                            }
                            LoginResult.Success -> {
                                binding.passwordInputLayout.error =
                                    getString(R.string.login_screen_password_error)
                            }
                            LoginResult.Cancelled -> {
                                binding.passwordInputLayout.error =
                                    getString(R.string.login_screen_password_error)
                            }
                            is LoginResult.InvalidCredentials -> {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.login_screen_invalid_credentials_error),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            else -> {
                                // Any result not matched above shows the invalid account message.
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.login_screen_invalid_account),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
                LoginState.EmailSent -> {
                    Toast.makeText(
                        requireContext(),
                        R.string.registration_complete_email_sent_text,
                        Toast.LENGTH_LONG
                    ).show()
                    // EmailSent, Verified and GoogleSuccess all end in openMain, and only Verified
                    // clears the field errors first.
                    featureNavigator.openMain()
                }
                is LoginState.EmailSendFailure -> {
                    Toast.makeText(
                        requireContext(),
                        state.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
                is LoginState.GoogleFailure -> {
                    // Both branches show the same text, so each error in the list queues one
                    // identical toast; two errors give two toasts.
                    state.errors.forEach { error ->
                        when (error) {
                            is LoginResult.InvalidCredentials -> {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.login_screen_invalid_credentials),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            else -> {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.login_screen_invalid_credentials),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
                is LoginState.GoogleLoading -> {
                    binding.googleButton.setInvisible(state.isLoading)
                    binding.googleProgress.setVisible(state.isLoading)
                }
                LoginState.GoogleSuccess -> {
                    featureNavigator.openMain()
                }
            }
        }
    }

    override fun bindViews() {
        // Kinds 0, 1 and 2 must match the branches of ClickListener.onClick.
        binding.forgotPassword.setOnClickListener(ClickListener(0, this))
        binding.loginButton.setOnClickListener(ClickListener(1, this))
        binding.googleButton.setOnClickListener(ClickListener(2, this))
    }

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun onStart() {
        super.onStart()
    }

    override fun onStarted() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward X-axis motion on enter, backward on return.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    /**
     * Clears all errors
     */
    fun clearErrors() {
        // Called by ClickListener before each action and on Verified, so messages from an earlier
        // Failure don't linger.
        binding.emailInputLayout.error = null
        binding.passwordInputLayout.error = null
    }
}
