package app.di.editprofile

import a0.c.x.c
import a0.c.y.f
import com.ralvilia.sso.editprofile.EditProfileViewModel

class SetLoadingOnSubscribe(
  private val viewModel: EditProfileViewModel
) : f<c> {

  /**
   * Argument t is never read; every call yields Loading(true).
   */
  override fun d(t: c) {
    viewModel.state.j(EditProfileState.Loading(true))
  }
}
