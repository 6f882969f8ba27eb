package app.eventresults

import app.ui.common.ViewState
import com.ralvilia.event.eventresults.EventResultsViewModel

/**
 * Only ViewState.Shown triggers anything. Every other state is ignored.
 */
class ActionConsumer(private val viewModel: EventResultsViewModel) : a0.c.y.f<ViewState> {
    override fun d(t: ViewState) {
        // a refresh request reloads the results
        if (t == ViewState.Shown) d.d.a.a.a.a0(viewModel.resultsRefreshSubject)
    }
}
