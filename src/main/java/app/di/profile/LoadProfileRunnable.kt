/*
 * Action that resets the profile state to Idle when run.
 */
package app.di.profile

import com.ralvilia.sso.profile.ProfileViewModel
import io.reactivex.functions.Action

class LoadProfileRunnable(
    private val viewModel: ProfileViewModel
) : Action {

    override fun run() {
        viewModel.state.value = ProfileState.Idle
    }

}
