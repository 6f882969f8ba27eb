/*
 * Submit outcome: SubmitSuccess, or Failed holding a list of ProfileResult errors.
 */
package app.common.model

sealed class SubmitResult {
    data class Failed(val errors: List<ProfileResult>) : SubmitResult()
    object SubmitSuccess : SubmitResult()
}
