/*
 * Declares the lookup of one venue by id within a FeedState, as a one-shot Result.
 */
package app.common.contract

import io.reactivex.Single
import app.common.base.Result
import app.common.model.FeedState
import app.common.model.VenueEntity

interface FightCardRepository {
    fun getVenue(competition: FeedState, venueId: Long) : Single<Result<VenueEntity>>
}
