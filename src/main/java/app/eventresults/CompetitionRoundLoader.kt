/*
 * Rx mapping function that turns an (id, FeedState) pair into the Single returned by
 * predictorUseCase.getEventDetailsOrUpcoming.
 */
package app.eventresults

import app.common.model.FeedState
import app.common.model.PromoState
import com.ralvilia.event.eventresults.EventResultsViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import app.domain.usecase.FetchEventDetailsResult
import io.reactivex.Single

class CompetitionRoundLoader(private val viewModel: EventResultsViewModel) :
    Function<Pair<Long, FeedState>, Single<FetchEventDetailsResult>> {
    /**
     * The state is passed first and the id second, the reverse of the pair's order.
     */
    override fun apply(t: Pair<Long, FeedState>) =
        viewModel.predictorUseCase.getEventDetailsOrUpcoming(t.second, t.first)
}
