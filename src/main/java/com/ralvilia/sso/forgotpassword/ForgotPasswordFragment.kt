/*
 * Renders ForgotPasswordViewModel state and wires the screen's buttons. onActivityCreated observes
 * the state, bindViews attaches ClickListener kind 0 to send and kind 1 to back, and onCreate sets
 * horizontal shared-axis transitions. Success clears the field error and toasts the sent message.
 * Loading toggles the send button and progress, and Failure turns each ProfileResult into a field
 * error or a toast.
 */
package com.ralvilia.sso.forgotpassword

import android.os.Bundle
import android.widget.Toast
import app.common.model.ProfileResult
import app.binding2.ForgotPasswordBinding
import app.di.forgotpassword.ForgotPasswordState
import app.ui.setVisible
import app.ui.base.BaseFragment2
import com.ralvilia.ufcmma.R
import com.google.android.material.transition.MaterialSharedAxis

class ForgotPasswordFragment : BaseFragment2<ForgotPasswordBinding, ForgotPasswordViewModel>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is only touched while it exists.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ForgotPasswordState.Success -> {
                    binding.emailInputLayout.error = null
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.forgot_your_password_sent_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
                is ForgotPasswordState.Loading -> {
                    // Disabling send while loading keeps a second submit from starting until
                    // doFinally in ClickListener turns loading off.
                    binding.sendButton.isEnabled = !state.isLoading
                    binding.sendProgress.setVisible(state.isLoading)
                }
                is ForgotPasswordState.Failure -> {
                    // ProfileEmpty and ProfileDone both write the same layout error, so with
                    // several errors the last one in the list is what shows.
                    state.errors.forEach { error ->
                        when (error) {
                            ProfileResult.ProfileEmpty -> {
                                binding.emailInputLayout.error =
                                    getString(R.string.login_screen_empty_email_error)
                            }
                            ProfileResult.ProfileDone -> {
                                // The invalid email message is formatted with the text currently
                                // in the field.
                                binding.emailInputLayout.error =
                                    getString(
                                        R.string.login_screen_invalid_email_error,
                                        binding.emailInput.text.toString()
                                    )
                            }
                            is ProfileResult.Other -> {
                                // Other results carry their own message, which is shown as is.
                                Toast.makeText(
                                    requireContext(),
                                    error.message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun bindViews() {
        // These numbers must match the branches in ClickListener.onClick; any other value throws
        // there.
        binding.sendButton.setOnClickListener(ClickListener(0, this))

        binding.backButton.setOnClickListener(ClickListener(1, this))
    }

    override fun getLayoutId(): Int = R.layout.fragment_forgot_password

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
}
