/*
 * Fetches one page of events for a feed on the app's schedulers.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.base.Result
import app.common.contract.EventRepository
import app.common.model.EventEntity
import app.common.model.FeedState
import app.common.rx.applySingleSchedulers
import io.reactivex.Single

class GetEventsUseCase(private val eventsRepository: EventRepository,
                       private val schedulerProvider: Streams) {
    /**
     * feedState and page are passed unchanged to getEventsPage, and applySingleSchedulers then
     * applies the provider's schedulers.
     */
    fun getEvents(feedState: FeedState, page: Int) : Single<Result<List<EventEntity>>> {
        return eventsRepository.getEventsPage(feedState, page).applySingleSchedulers(schedulerProvider)
    }
}
