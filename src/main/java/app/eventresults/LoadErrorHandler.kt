/*
 * Error consumer that logs to Timber and records to Crashlytics, then ends the loading state and
 * shows an empty state.
 */
package app.eventresults

import app.ui.common.Resource
import com.ralvilia.event.eventresults.EventResultsViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Consumer
import timber.log.Timber

class LoadErrorHandler(private val viewModel: EventResultsViewModel) :
    Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
        FirebaseCrashlytics.getInstance().recordException(error)
        // Loading(false) is set before Empty, so observers see loading end before the empty result
        // arrives.
        viewModel.state.setValue(Resource.Loading(false))
        viewModel.state.setValue(Resource.Empty())
    }
}
