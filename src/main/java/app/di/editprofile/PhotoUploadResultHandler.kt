/*
 * Maps a finished photo upload result onto an edit-profile state and writes it to the view model's
 * state.
 */
package app.di.editprofile

import app.common.model.PhotoResult
import app.ui.base.ResultObserver
import com.ralvilia.sso.editprofile.EditProfileViewModel

class PhotoUploadResultHandler(
  private val viewModel: EditProfileViewModel
) : ResultObserver<PhotoResult>() {

  override fun onSuccess(result: PhotoResult) {
    // PhotoEmpty reports UpdateSuccess instead of a photo URL.
    val state = when (result) {
      is PhotoResult.Success -> EditProfileState.PhotoUploadSuccess(result.url)
      is PhotoResult.PhotoEmpty -> EditProfileState.UpdateSuccess
    }
    viewModel.state.value = state
  }
}
