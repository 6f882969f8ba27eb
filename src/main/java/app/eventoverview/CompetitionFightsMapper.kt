/*
 * Maps an (id, feed state) pair to the predictor use case's event-details Single, passing the
 * state first and the id second.
 */
package app.eventoverview

import app.common.model.FeedState
import com.ralvilia.event.eventoverview.EventOverviewViewModel
import app.domain.usecase.FetchEventDetailsResult
import io.reactivex.Single
import io.reactivex.functions.Function

class CompetitionFightsMapper(private val viewModel: EventOverviewViewModel) : Function<Any, Single<FetchEventDetailsResult>> {
    override fun apply(t: Any) = with(t as Pair<Long, FeedState>) {
        viewModel.predictorUseCase.getEventDetailsOrUpcoming(second, first)
    }
}
