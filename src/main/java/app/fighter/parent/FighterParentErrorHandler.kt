/*
 * Failure callback for the fighter screen. It logs the throwable and reports it to Crashlytics. It
 * then sets the view model state to Idle for a network failure and to Empty for any other failure.
 */
package app.fighter.parent

import app.common.base.Failure
import app.ui.common.Resource
import com.ralvilia.fighter.parent.FighterParentViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class FighterParentErrorHandler(val viewModel: FighterParentViewModel) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        val throwable = failure.throwable
        Timber.e(throwable)
        FirebaseCrashlytics.getInstance().recordException(throwable)
        viewModel.state.setValue(if (failure is Failure.NetworkFailure) Resource.Idle() else Resource.Empty())
    }
}
