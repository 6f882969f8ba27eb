/*
 * Declares the event source, where most calls are scoped by a FeedState and return one-shot Result
 * values.
 */
package app.common.contract

import io.reactivex.Single
import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FeedState
import app.common.model.TicketEntity

interface EventRepository {
    fun getEventsPage(feed: FeedState, page:Int) : Single<Result<List<EventEntity>>>
    /**
     * Returns the name directly rather than through a Single.
     */
    fun getEventName(eventId: Long) : String
    fun getEventFight(feed: FeedState, eventId: Long) : Single<Result<EventEntity>>
    fun getEvent(feed: FeedState, eventId: Long) : Single<Result<TicketEntity>>
}
