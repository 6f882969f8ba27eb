/*
 * Action that sets the registration state to PhotoUploading(false) when run, clearing the upload
 * flag.
 */
package app.di.register

import com.ralvilia.sso.register.RegistrationViewModel
import io.reactivex.functions.Action

class HidePhotoUploadingRunnable(
    private val viewModel: RegistrationViewModel
) : Action {

    override fun run() {
        viewModel.state.value = RegistrationState.PhotoUploading(false)
    }

}
