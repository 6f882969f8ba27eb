package app.eventoverview

import app.common.model.FeedState
import com.ralvilia.event.eventoverview.EventOverviewViewModel

/**
 * Unpacks the pair and calls the use case with the FeedState first and the id second.
 */
class CompetitionFightsMapper(private val viewModel: EventOverviewViewModel) : a0.c.y.i<Any, Any> {
    override fun apply(t: Any) = with(t as Pair<Long, FeedState>) {
        viewModel.predictorUseCase.getEventDetailsOrUpcoming(second, first)
    }
}
