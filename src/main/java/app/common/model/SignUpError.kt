/*
 * Enumerates the reasons a sign-up can fail: field checks and connection or verification problems
 * are parameterless singletons, while failures carrying text are data classes.
 */
package app.common.model

/**
 * Sign up error state. Wrapped in list if multiple fields are invalid during submit.
 */
sealed class SignUpError {
  object NoConnection : SignUpError()
  object EmptyEmail : SignUpError()
  object EmptyFirstName : SignUpError()
  object EmptyLastName : SignUpError()
  object EmptyPassword : SignUpError()
  object EmptyCountry : SignUpError()
  object InvalidEmail : SignUpError()
  object ShortPassword : SignUpError()
  object PasswordMismatch : SignUpError()
  object InvalidFirstName : SignUpError()
  object InvalidLastName : SignUpError()
  object InvalidPassword : SignUpError()
  object EmptyVerifyPassword : SignUpError()
  object GenderNotSelected : SignUpError()
  object EmailVerificationFailed : SignUpError()
  /**
   * Data class equality compares the message, so two instances are equal only when their messages
   * match.
   */
  data class WeakPassword(val message: String) : SignUpError()
  data class AccountAlreadyExists(val message: String) : SignUpError()
  data class Other(val message: String) : SignUpError()
}
