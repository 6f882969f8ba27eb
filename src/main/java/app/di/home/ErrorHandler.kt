/*
 * Reacts to a Failure for HomeViewModel. Each one is logged through Timber and recorded with
 * Crashlytics. Then the state becomes Idle for a network failure, or else an Error carrying
 * errorMessageRes(failure).
 */
package app.di.home

import app.common.base.Failure
import app.ui.common.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralvilia.main.home.HomeViewModel
import timber.log.Timber

class ErrorHandler(private val viewModel: HomeViewModel) : (Failure) -> Unit {

    /**
     * Network failures show the no-internet view; every other failure shows its message.
     */
    override fun invoke(failure: Failure) {
        Timber.e(failure.throwable)
        FirebaseCrashlytics.getInstance().recordException(failure.throwable)
        viewModel.state.value = when (failure) {
            is Failure.NetworkFailure -> Resource.Idle()
            else -> Resource.Error(viewModel.errorMessageRes(failure))
        }
    }

}
