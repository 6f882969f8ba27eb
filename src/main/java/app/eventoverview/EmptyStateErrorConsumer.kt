/*
 * Handles an Rx error by logging it with Timber, recording it in Crashlytics and setting the view
 * model's state to Empty, so the failure reaches the screen as an Empty resource rather than
 * Error.
 */
package app.eventoverview

import app.ui.common.Resource
import com.ralvilia.event.eventoverview.EventOverviewViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Consumer
import timber.log.Timber

class EmptyStateErrorConsumer(private val viewModel: EventOverviewViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        with(t as Throwable) {
            Timber.e(this)
            FirebaseCrashlytics.getInstance().recordException(this)
            viewModel.state.setValue(Resource.Empty())
        }
    }
}
