/*
 * Failure callback for the landing screen: it logs the throwable, records it in Crashlytics, then
 * posts an error resource with the view model's message for that failure.
 */
package app.di.landing

import app.common.base.Failure
import app.ui.common.Resource
import com.ralvilia.renbefen.landing.RenbeFenLandingViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class LandingErrorHandler(
    private val viewModel: RenbeFenLandingViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        Timber.e(failure.throwable)
        FirebaseCrashlytics.getInstance().recordException(failure.throwable)
        viewModel.state.postValue(Resource.Error(viewModel.errorMessageRes(failure)))
    }
}
