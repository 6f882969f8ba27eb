/*
 * RxJava completion action that clears the edit-profile loading flag by writing Loading(false) to
 * the state.
 */
package app.di.editprofile

import io.reactivex.functions.Action
import com.ralvilia.sso.editprofile.EditProfileViewModel

class SetLoadingOffOnComplete(
  private val viewModel: EditProfileViewModel
) : Action {

  override fun run() {
    viewModel.state.value = EditProfileState.Loading(false)
  }
}
