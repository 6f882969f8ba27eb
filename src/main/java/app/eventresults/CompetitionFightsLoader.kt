/*
 * Rx mapping function that turns an (id, FeedState) pair into the ratings-loading Single from the
 * view model's renbeFenUseCase.
 */
package app.eventresults

import app.common.model.FeedState
import app.common.model.EventEntity
import com.ralvilia.event.eventresults.EventResultsViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import app.common.base.Result
import io.reactivex.Single

class CompetitionFightsLoader(private val viewModel: EventResultsViewModel) :
    Function<Pair<Long, FeedState>, Single<Result<EventEntity>>> {
    /**
     * The pair's order is reversed in the call: the state goes first and the id second.
     */
    override fun apply(t: Pair<Long, FeedState>) =
        viewModel.renbeFenUseCase.loadCompetitionRatings(t.second, t.first)
}
