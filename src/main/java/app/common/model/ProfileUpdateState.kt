/*
 * Five singleton states for a profile update; none carries data, so when-expressions match them by
 * type.
 */
package app.common.model

sealed class ProfileUpdateState {
    object ProfileIdle : ProfileUpdateState()
    object ProfileSaved : ProfileUpdateState()
    object ProfileCancelled : ProfileUpdateState()
    object ProfileLoading : ProfileUpdateState()
    object ProfileUnknown : ProfileUpdateState()
}
