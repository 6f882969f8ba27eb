/*
 * Lists every state the edit-profile screen can be in. The handlers in this package build one of
 * these states and write it to the view model's state.
 */
package app.di.editprofile

import app.common.model.EmailUpdateResult
import app.common.model.UserEntity

sealed class EditProfileState {
  data class Loading(val isLoading: Boolean) : EditProfileState()
  data class PhotoUploading(val isUploading: Boolean) : EditProfileState()
  data class LoadProfile(val user: UserEntity) : EditProfileState()
  data class UpdateFailed(val errors: List<EmailUpdateResult>) : EditProfileState()
  data class PhotoUploadSuccess(val photoUrl: String) : EditProfileState()
  object UpdateSuccess2 : EditProfileState()
  object UpdateSuccess : EditProfileState()
}
