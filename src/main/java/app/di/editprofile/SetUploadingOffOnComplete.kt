package app.di.editprofile

import a0.c.y.a
import com.ralvilia.sso.editprofile.EditProfileViewModel

class SetUploadingOffOnComplete(
  private val viewModel: EditProfileViewModel
) : a {

  /**
   * Counterpart of SetUploadingOnSubscribe; every call yields PhotoUploading(false).
   */
  override fun run() {
    viewModel.state.j(EditProfileState.PhotoUploading(false))
  }
}
