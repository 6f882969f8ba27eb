/*
 * Failure callback for the ratings screen: it logs the throwable, records it in Crashlytics, then
 * posts an error resource holding the view model's message for that failure.
 */
package app.di.ratings

import app.common.base.Failure
import app.ui.common.Resource
import com.ralvilia.renbefen.ratings.RatingsViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class RatingsErrorReporter(
    private val viewModel: RatingsViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        Timber.e(failure.throwable)
        FirebaseCrashlytics.getInstance().recordException(failure.throwable)
        viewModel.state.postValue(Resource.Error(viewModel.errorMessageRes(failure)))
    }
}
