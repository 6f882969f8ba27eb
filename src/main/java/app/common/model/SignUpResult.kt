package app.common.model

/**
 * Sign up result. Wrapped with appropriate [SignUpError] on failure.
 */
sealed class SignUpResult {
  data class Success(val email: String) : SignUpResult()
  /**
   * Not a data class, so two Failures compare by reference, not by their errors.
   */
  class Failure(val errors: List<SignUpError>) : SignUpResult()
}
