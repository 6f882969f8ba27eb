/*
 * As a subscribe hook, it marks the photo upload as running with PhotoUploading(true). The
 * Disposable argument is ignored.
 */
package app.di.editprofile

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.ralvilia.sso.editprofile.EditProfileViewModel

class SetUploadingOnSubscribe(
  private val viewModel: EditProfileViewModel
) : Consumer<Disposable> {

  override fun accept(t: Disposable) {
    viewModel.state.value = EditProfileState.PhotoUploading(true)
  }
}
