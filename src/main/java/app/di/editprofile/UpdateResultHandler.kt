/*
 * Maps an email update result onto the edit-profile state. Success becomes UpdateSuccess2, and
 * failure carries its error list into UpdateFailed.
 */
package app.di.editprofile

import app.common.model.EmailResult
import app.ui.base.ResultObserver
import com.ralvilia.sso.editprofile.EditProfileViewModel

class UpdateResultHandler(
  private val viewModel: EditProfileViewModel
) : ResultObserver<EmailResult>() {

  override fun onSuccess(result: EmailResult) {
    val state = when (result) {
      is EmailResult.Success -> EditProfileState.UpdateSuccess2
      is EmailResult.EmailFailed -> EditProfileState.UpdateFailed(result.errors)
    }
    viewModel.state.value = state
  }
}
