package app.di.editprofile

import a0.c.y.a
import com.ralvilia.sso.editprofile.EditProfileViewModel

class SetLoadingOffOnComplete(
  private val viewModel: EditProfileViewModel
) : a {

  /**
   * Counterpart of SetLoadingOnSubscribe; every call yields Loading(false).
   */
  override fun run() {
    viewModel.state.j(EditProfileState.Loading(false))
  }
}
