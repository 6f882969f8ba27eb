/*
 * Profile outcome: ProfileDone, ProfileEmpty, or Other with a message; SubmitResult.Failed
 * collects these.
 */
package app.common.model

sealed class ProfileResult {
    data class Other(val message: String) : ProfileResult()
    object ProfileEmpty : ProfileResult()
    object ProfileDone : ProfileResult()
}
