/*
 * Reacts to screen actions: only ViewState.Shown, which pull-to-refresh sends, pushes Unit into
 * resultsRefreshSubject; any other state is ignored.
 */
package app.eventresults

import app.ui.common.ViewState
import com.ralvilia.event.eventresults.EventResultsViewModel
import io.reactivex.functions.Consumer

class ActionConsumer(private val viewModel: EventResultsViewModel) : Consumer<ViewState> {
    override fun accept(t: ViewState) {
        // a refresh request reloads the results
        if (t == ViewState.Shown) viewModel.resultsRefreshSubject.onNext(Unit)
    }
}
