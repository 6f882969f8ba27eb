/*
 * Consumer that pushes each PromoState it receives into the view model's renbeFenState, keeping no
 * state of its own.
 */
package app.eventresults

import app.common.model.PromoState
import com.ralvilia.event.eventresults.EventResultsViewModel
import io.reactivex.functions.Consumer

class EventDetailsObserver(private val viewModel: EventResultsViewModel) :
    Consumer<PromoState> {
    override fun accept(t: PromoState) {
        // Forwards every PromoState to renbeFenState without filtering.
        viewModel.renbeFenState.setValue(t)
    }
}
