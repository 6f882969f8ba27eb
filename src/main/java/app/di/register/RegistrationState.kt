/*
 * States of the registration screen. Loading and PhotoUploading carry on/off flags,
 * RegistrationFailed holds the sign-up errors, and PhotoUploadSuccess holds the uploaded photo
 * url.
 */
package app.di.register

import app.common.model.SignUpError

sealed class RegistrationState {

    object Initial : RegistrationState()

    data class Loading(val isLoading: Boolean) : RegistrationState()

    data class RegistrationFailed(val errors: List<SignUpError>) : RegistrationState()

    data class PhotoUploading(val isUploading: Boolean) : RegistrationState()

    data class PhotoUploadSuccess(val photoUrl: String) : RegistrationState()

    object Idle : RegistrationState()

}
