/*
 * Passes a Long only while viewModel.firstLoad is true. ResultsGroupingObserver sets that flag
 * when any fight is ActionIdle.
 */
package app.eventresults

import com.ralvilia.event.eventresults.EventResultsViewModel
import io.reactivex.functions.Predicate

class HasFinishedFightsFilter(private val viewModel: EventResultsViewModel) :
    Predicate<Long> {
    override fun test(t: Long) = viewModel.firstLoad
}
