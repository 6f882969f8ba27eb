/*
 * Handles a failed news load: logs to Timber and Crashlytics, then sets Idle for a network
 * failure, shown as the no-internet view, and otherwise Error with the view model's message
 * resource for that failure.
 */
package app.fighter.news

import app.common.base.Failure
import app.ui.common.Resource
import com.ralvilia.fighter.news.FighterNewsViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class NewsErrorHandler(private val viewModel: FighterNewsViewModel) : Function1<Failure, Unit> {
    override fun invoke(error: Failure) {
        Timber.e(error.throwable)
        FirebaseCrashlytics.getInstance().recordException(error.throwable)
        viewModel.state.value =
            if (error is Failure.NetworkFailure) Resource.Idle() else Resource.Error(viewModel.errorMessageRes(error))
    }
}
