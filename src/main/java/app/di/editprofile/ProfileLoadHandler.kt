/*
 * Publishes a successfully loaded user as a LoadProfile state on the edit-profile view model.
 */
package app.di.editprofile

import app.common.model.UserEntity
import app.ui.base.ResultObserver
import com.ralvilia.sso.editprofile.EditProfileViewModel

class ProfileLoadHandler(
  private val viewModel: EditProfileViewModel
) : ResultObserver<UserEntity>() {

  override fun onSuccess(user: UserEntity) {
    viewModel.state.value = EditProfileState.LoadProfile(user)
  }
}
