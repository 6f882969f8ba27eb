/*
 * Its Consumer<Disposable> type fits RxJava's doOnSubscribe, so the state becomes Loading(true) as
 * soon as a stream is subscribed.
 */
package app.di.editprofile

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.ralvilia.sso.editprofile.EditProfileViewModel

class SetLoadingOnSubscribe(
  private val viewModel: EditProfileViewModel
) : Consumer<Disposable> {

  override fun accept(t: Disposable) {
    viewModel.state.value = EditProfileState.Loading(true)
  }
}
