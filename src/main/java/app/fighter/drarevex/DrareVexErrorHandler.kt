/*
 * Handles a failed fights load: logs the throwable to Timber and Crashlytics, then sets Idle for a
 * network failure, shown as the no-internet view, and Empty otherwise.
 */
package app.fighter.drarevex

import app.common.base.Failure
import app.ui.common.Resource
import com.ralvilia.fighter.drarevex.DrareVexViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class DrareVexErrorHandler(private val viewModel: DrareVexViewModel) : Function1<Failure, Unit> {
    override fun invoke(error: Failure) {
        Timber.e(error.throwable)
        FirebaseCrashlytics.getInstance().recordException(error.throwable)
        viewModel.state.value = if (error is Failure.NetworkFailure) Resource.Idle() else Resource.Empty()
    }
}
