package app.common.model

/**
 * Plain classes, not data classes, so two results are equal only when identical.
 */
sealed class ValidationResult {
    // The email is only null-checked, not kept
    class InvalidEmail(
        email: String,
        val isValid: Boolean,
    ) : ValidationResult()

    class ValidationErrors(
        val errors: List<LoginResult>,
    ) : ValidationResult()
}
