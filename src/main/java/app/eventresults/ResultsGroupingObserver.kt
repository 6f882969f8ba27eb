/*
 * Publishes fights to the view model's state. It sets Empty when there are none, otherwise a flat
 * list of segment headers each followed by its fights, paired with the flag.
 */
package app.eventresults

import app.common.model.FightEntity
import app.common.model.FighterActionState
import app.ui.common.Resource
import com.ralvilia.event.eventresults.EventResultsViewModel
import io.reactivex.functions.Consumer

class ResultsGroupingObserver(private val viewModel: EventResultsViewModel) :
    Consumer<Pair<List<FightEntity>, Boolean>> {
    override fun accept(result: Pair<List<FightEntity>, Boolean>) {
        // For example, fights 3 (segment A), 1 (B) and 2 (A) sort to 1, 2, 3. They then group in
        // first-seen order into B, 1, A, 2, 3.
        if (result.first.isEmpty()) {
            viewModel.state.setValue(Resource.Empty())
        } else {
            // firstLoad is true only if some fight's result state is ActionIdle. A null result
            // counts as not idle.
            viewModel.firstLoad = result.first.any { it.result?.state is FighterActionState.ActionIdle }
            // Each card segment is followed by its fights, in fight order
            viewModel.state.value = Resource.Success(result.first.sortedWith(EventComparator()).groupBy { it.fightCardSegment }.
                flatMap { mutableListOf<Any>(it.key).apply { addAll(it.value) } }.takeIf { it.isNotEmpty() }?.
                let { it to result.second } ?: return viewModel.state.setValue(Resource.Empty()))
        }
    }
}
