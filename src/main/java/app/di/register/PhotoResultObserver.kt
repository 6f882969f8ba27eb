/*
 * Observer that turns a photo result into a registration state. Success yields PhotoUploadSuccess
 * with its url, while PhotoEmpty puts the screen back to Initial.
 */
package app.di.register

import app.common.model.PhotoResult
import app.ui.base.ResultObserver
import com.ralvilia.sso.register.RegistrationViewModel

class PhotoResultObserver(
    private val viewModel: RegistrationViewModel
) : ResultObserver<PhotoResult>() {

    override fun onSuccess(result: PhotoResult) {
        viewModel.state.value =
            when (result) {
                is PhotoResult.Success ->
                    RegistrationState.PhotoUploadSuccess(result.url)
                is PhotoResult.PhotoEmpty ->
                    RegistrationState.Initial
            }
    }
}
