/*
 * Carries the SsoUseCase that ClickListener reads to submit the reset email, with BaseViewModel
 * typed to ForgotPasswordState.
 */
package com.ralvilia.sso.forgotpassword

import app.domain.usecase.SsoUseCase
import app.di.forgotpassword.ForgotPasswordState
import com.ralvilia.ufcmma.base.BaseViewModel

class ForgotPasswordViewModel(
    val forgotPasswordUseCase: SsoUseCase
) : BaseViewModel<ForgotPasswordState>()
