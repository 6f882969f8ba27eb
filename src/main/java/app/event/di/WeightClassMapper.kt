/*
 * Maps weight-class display names to FeedState2 values by exact string match.
 */
package app.event.di

import app.common.base.Mapper
import app.common.model.FeedState2

class WeightClassMapper: Mapper<String, FeedState2>() {

    /**
     * Each listed name maps to its own FeedState2 value. Any other name falls through to Loading
     * rather than throwing, unlike StateMapper. That includes a spelling or case variant, so
     * "heavyweight" yields Loading, not Timeout.
     */
    override fun mapFrom(from: String): FeedState2 =
        when(from) {
            "Light Heavyweight" -> FeedState2.Retrying
            "Women's Bantamweight" -> FeedState2.Started
            "Women's Flyweight" -> FeedState2.Completed
            "Featherweight" -> FeedState2.Empty
            "Welterweight" -> FeedState2.Paused
            "Lightweight" -> FeedState2.Offline
            "Heavyweight" -> FeedState2.Timeout
            "Flyweight" -> FeedState2.Refreshing
            "Middleweight" -> FeedState2.Expired
            "Bantamweight" -> FeedState2.Idle
            "Women's Strawweight" -> FeedState2.Cancelled
            "Women's Featherweight" -> FeedState2.Unknown
            else -> FeedState2.Loading
        }
}
