/*
 * Consumer that ignores each received Long and emits Unit on the view model's
 * resultsRefreshSubject.
 */
package app.eventresults

import com.ralvilia.event.eventresults.EventResultsViewModel
import io.reactivex.functions.Consumer

class EventTrackingObserver(private val viewModel: EventResultsViewModel) :
    Consumer<Long> {
    override fun accept(t: Long) {
        viewModel.resultsRefreshSubject.onNext(Unit)
    }
}
