package app.filter

import io.reactivex.functions.Consumer
import app.common.model.FeedState
import app.common.model.FighterActionState
import app.common.model.FilterEntity
import app.ui.common.Resource
import com.ralvilia.main.filter.FilterViewModel

/**
 * Builds the filter UI data from the stored filter and the current selections
 */
class FilterStateUpdater(private val viewModel: FilterViewModel) : Consumer<Triple<FilterEntity, FighterActionState, FeedState>> {

    override fun accept(events: Triple<FilterEntity, FighterActionState, FeedState>) {
        // The stored filter is cached first, because apply reads it while refreshEnabled or
        // initialLoad is set.
        viewModel.filterSelection = events.first

        // Both entity lists must be loaded before this runs, or !! throws.
        val stateEntities = viewModel.stateEntities.value!!
        // boolean result per state, if state matches selection
        val states = stateEntities.map { eventState ->
            val eventStateSelected =
                    if (viewModel.refreshEnabled) {
                        // The stored state is marked until a row is clicked. With no stored
                        // filter, no row is marked.
                        viewModel.filterSelection?.state
                    } else events.second

            eventStateSelected == eventState
        }
        val competitionEntities = viewModel.competitionEntities.value!!
        // boolean result per competition, if competition matches selection
        val competitions = competitionEntities.map { competition ->

            val competitionSelection = if (viewModel.initialLoad) {
                // Same rule for competitions, keyed on initialLoad.
                viewModel.filterSelection?.competition
            } else {
                events.third
            }

            competitionSelection == competition // if initial load, use stored filter
        }

        viewModel.state.setValue(Resource.Success(
                FilterUiData(stateEntities, states, competitionEntities, competitions)))
    }
}
