/*
 * Handles a stickers failure in two steps. It first logs the throwable to Timber and Crashlytics,
 * then sets the view model's state to a Resource.Error holding the message resource that the view
 * model picks for that failure.
 */
package app.di.stickers

import app.common.base.Failure
import app.common.model.FightEntity
import app.ui.common.Resource
import com.ralvilia.renbefen.stickers.RenbeFenStickersViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class StickersErrorHandler(
    private val viewModel: RenbeFenStickersViewModel,
) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        logFailure(failure)
        viewModel.state.value = Resource.Error<FightEntity>(viewModel.errorMessageRes(failure))
    }

    private fun logFailure(failure: Failure) {
        Timber.e(failure.throwable)
        FirebaseCrashlytics.getInstance().recordException(failure.throwable)
    }
}
