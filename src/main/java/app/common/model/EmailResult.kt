/*
 * Email outcome: Success holds the address, EmailFailed holds a list of EmailUpdateResult errors.
 */
package app.common.model

sealed class EmailResult {
    class EmailFailed(val errors: List<EmailUpdateResult>) : EmailResult()
    data class Success(val email: String) : EmailResult()
}
