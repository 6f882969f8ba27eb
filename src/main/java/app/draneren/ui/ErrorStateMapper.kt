/*
 * Reports a load Failure's throwable to Crashlytics and Timber, then resets viewModel.state.
 */
package app.draneren.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.base.Failure
import app.ui.common.Resource
import com.ralvilia.videos.draneren.DraneRenViewModel

class ErrorStateMapper(private val viewModel: DraneRenViewModel) : (Failure) -> Unit {
    override fun invoke(error: Failure) {
        FirebaseCrashlytics.getInstance().recordException(error.throwable)
        timber.log.Timber.e(error.throwable)
        // A NetworkFailure yields Resource.Idle; any other Failure yields Resource.Empty.
        viewModel.state.value = if (error is Failure.NetworkFailure) Resource.Idle() else Resource.Empty()
    }
}
