/*
 * Pairs a fetched fight list with each show-results value emitted by preferencesRepository. Every
 * new flag re-emits the same list.
 */
package app.eventresults

import app.common.model.FightEntity
import com.ralvilia.event.eventresults.EventResultsViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class ResultsPairing(private val viewModel: EventResultsViewModel) :
    Function<List<FightEntity>, Observable<Pair<List<FightEntity>, Boolean>>> {
    override fun apply(results: List<FightEntity>) =
        viewModel.showResultsUseCase
            .preferencesRepository
            .observeShowResults()
            .map(ResultsWithFlagPairer(results))
}
