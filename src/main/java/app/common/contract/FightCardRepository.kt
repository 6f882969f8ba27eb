package app.common.contract

import a0.c.r
import app.common.base.Result
import app.common.model.FeedState
import app.common.model.VenueEntity

interface FightCardRepository {
    /**
     * The card for a single event comes back as a VenueEntity.
     */
    fun getFightCard(feed: FeedState, eventId: Long) : r<Result<VenueEntity>>
}
