package app.common.contract

import a0.c.r
import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FeedState
import app.common.model.TicketEntity

interface EventRepository {
    fun getEventsPage(feed: FeedState, page:Int) : r<Result<List<EventEntity>>>
    /**
     * Returns the name directly, without the Result wrapper used by the other methods.
     */
    fun getEventName(eventId: Long) : String
    fun getEventFight(feed: FeedState, eventId: Long) : r<Result<EventEntity>>
    fun getEvent(feed: FeedState, eventId: Long) : r<Result<TicketEntity>>
}
