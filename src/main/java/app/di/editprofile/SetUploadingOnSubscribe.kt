package app.di.editprofile

import a0.c.x.c
import a0.c.y.f
import com.ralvilia.sso.editprofile.EditProfileViewModel

class SetUploadingOnSubscribe(
  private val viewModel: EditProfileViewModel
) : f<c> {

  /**
   * Argument t is never read; every call yields PhotoUploading(true).
   */
  override fun d(t: c) {
    viewModel.state.j(EditProfileState.PhotoUploading(true))
  }
}
