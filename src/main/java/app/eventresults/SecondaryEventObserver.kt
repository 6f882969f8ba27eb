/*
 * Consumer that passes each RatingPromoState it receives straight to the view model's resultsState
 * through setValue.
 */
package app.eventresults

import app.common.model.RatingPromoState
import com.ralvilia.event.eventresults.EventResultsViewModel
import io.reactivex.functions.Consumer

class SecondaryEventObserver(private val viewModel: EventResultsViewModel) :
    Consumer<RatingPromoState> {
    override fun accept(t: RatingPromoState) {
        viewModel.resultsState.setValue(t)
    }
}
