/*
 * Action that sets the registration state to Loading(false) when run, clearing the loading flag.
 */
package app.di.register

import com.ralvilia.sso.register.RegistrationViewModel
import io.reactivex.functions.Action

class HideLoadingRunnable(
    private val viewModel: RegistrationViewModel
) : Action {

    override fun run() {
        viewModel.state.value = RegistrationState.Loading(false)
    }
}
