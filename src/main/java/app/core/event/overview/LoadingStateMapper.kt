package app.core.event.overview

import app.common.base.Result
import app.common.model.FeedState
import app.common.model.TicketEntity
import com.ralvilia.event.eventoverview.EventOverviewViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Loads the tickets of the event in the pair; the use case takes the FeedState first and the id
 * second.
 */
class LoadingStateMapper(private val viewModel: EventOverviewViewModel) :
    Function<Pair<Long, FeedState>, Single<Result<TicketEntity>>> {
    override fun apply(t: Pair<Long, FeedState>) =
        viewModel.eventTicketUseCase.getEventTickets(t.second, t.first)
}
