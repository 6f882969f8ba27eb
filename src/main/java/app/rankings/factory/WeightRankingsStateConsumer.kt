/*
 * Starts a rankings refresh each time the view reports that it has been shown, by pushing a signal
 * into the view model's refresh subject. Every other view state has no effect.
 */
package app.rankings.factory

import app.ui.common.ViewState
import com.ralvilia.rankings.weightclass.WeightRankingsViewModel
import io.reactivex.functions.Consumer

class WeightRankingsStateConsumer(private val viewModel: WeightRankingsViewModel) : Consumer<ViewState> {

    override fun accept(t: ViewState) {
        when (t) {
            // Each Shown event emits a new signal, so showing the view again triggers another
            // refresh.
            ViewState.Shown -> viewModel.refreshSubject.onNext(Unit)
            else -> Unit // Ignore the rest of the view states
        }
    }
}
