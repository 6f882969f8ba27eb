/*
 * RxJava completion action that ends the photo upload indicator by writing PhotoUploading(false).
 */
package app.di.editprofile

import io.reactivex.functions.Action
import com.ralvilia.sso.editprofile.EditProfileViewModel

class SetUploadingOffOnComplete(
  private val viewModel: EditProfileViewModel
) : Action {

  override fun run() {
    viewModel.state.value = EditProfileState.PhotoUploading(false)
  }
}
