/*
 * Consumer for a subscribe hook that sets the registration state to Loading(true); the disposable
 * argument is not read.
 */
package app.di.register

import com.ralvilia.sso.register.RegistrationViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowLoadingObserver(
    private val viewModel: RegistrationViewModel
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        viewModel.state.value = RegistrationState.Loading(true)
    }
}
