/*
 * States of the forgot-password screen: a loading flag, a failure with its errors, or success.
 */
package app.di.forgotpassword

import app.common.model.ProfileResult

sealed class ForgotPasswordState {
  data class Loading(val isLoading: Boolean) : ForgotPasswordState()
  data class Failure(val errors: List<ProfileResult>) : ForgotPasswordState()
  object Success : ForgotPasswordState()
}
