/*
 * Offers four ways out of onboarding: skip, register, log in, or Google sign-in. The first three
 * mark onboarding complete and then navigate after a short delay. Google sign-in launches the
 * Google sign-in intent and passes the returned ID token to the view model. The view model's state
 * then drives the screen: Idle completes onboarding and opens the main screen, Loading toggles the
 * button and progress indicator, and Failure shows one toast per error.
 */
package com.ralvilia.onboarding.createaccount

import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.signin.GoogleSignIn as GoogleAuthHelper
import app.ui.base.BaseFragment2
import app.navigation.FeatureNavigator
import app.ui.observe
import app.ui.setInvisible as setLoading
import app.ui.setVisible
import app.common.model.LoginResult
import app.databinding2.AbstractIntroBinding
import app.factories.createaccount.CaltaVikState
import com.ralvilia.ufcmma.R
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import timber.log.Timber
import javax.inject.Inject

class CreateAccountFragment : BaseFragment2<AbstractIntroBinding, CreateAccountViewModel>() {

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * Lazy because getString needs the fragment attached to a context, which is not true at
     * construction time.
     */
    private val signInOptions by lazy {
        GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.web_client_id))
            .requestEmail()
            .build()
    }

    private val googleSignInClient by lazy {
        GoogleAuthHelper.getClient(requireContext(), signInOptions)
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val task = GoogleAuthHelper.getSignedInAccountFromIntent(it.data)
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which leads to
            // the catch branch.
            val account = task.getResult(ApiException::class.java)!!
            viewModel.loginWithIdToken(account.idToken ?: "")
        } catch (e: ApiException) {
            Timber.e("Google sign in failed $e")
            Toast.makeText(
                requireContext(),
                getString(R.string.create_account_invalid_credentials),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_create_account

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The state starts unset, which is why a null branch is needed.
        observe(viewModel.state) {
            when (it) {
                is CaltaVikState.Idle -> {
                    // Idle is posted after token validation returns InvalidEmail, and it leads
                    // here to complete onboarding and open the main screen.
                    viewModel.completeOnboarding()
                    featureNavigator.openMain()
                }
                is CaltaVikState.Loading -> {
                    // The Google button and its progress indicator swap visibility on the same
                    // flag.
                    binding.googleButton.setLoading(it.isLoading)
                    binding.googleProgress.run {
                        setVisible(it.isLoading)
                    }
                }
                is CaltaVikState.Failure -> {
                    // The toast is shown once for each error in the list, so two errors produce
                    // two toasts.
                    it.errors.forEach {
                        when (it) {
                            is LoginResult.InvalidCredentials -> {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.create_account_invalid_credentials),
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                            else -> {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.create_account_invalid_credentials),
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        }
                    }
                }
                // No state has been posted yet.
                null -> {
                }
            }
        }
    }

    override fun bindViews() {
        binding.skipButton.setOnClickListener {
            viewModel.completeOnboarding()
            // completeOnboarding starts its write first. Navigation follows 100 ms later on the
            // view's message queue.
            postDelayedAction {
                featureNavigator.openMain()
            }
        }
        binding.registerButton.setOnClickListener {
            viewModel.completeOnboarding()
            postDelayedAction {
                featureNavigator.openRegister()
            }
        }
        binding.loginButton.setOnClickListener {
            viewModel.completeOnboarding()
            postDelayedAction {
                featureNavigator.openLogin()
            }
        }
        binding.googleButton.setOnClickListener {
            val signInIntent = googleSignInClient.signInIntent
            signInLauncher.launch(signInIntent)
        }
    }

    /**
     * requireView throws if the fragment has no view when a button is tapped.
     */
    private fun postDelayedAction(action: () -> Unit) =
        requireView().postDelayed(action, 100)

    override fun onStarted() {

    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
