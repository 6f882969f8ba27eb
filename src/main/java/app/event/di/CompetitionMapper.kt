/*
 * Converts between competition codes and FeedState values in both directions.
 */
package app.event.di

import app.common.base.Mapper
import app.common.model.FeedState

class CompetitionMapper : Mapper<FeedState, String>() {

    /**
     * Unknown codes fall back to Empty, so mapping them back through mapFrom yields "ufc" rather
     * than the original string.
     */
    fun toCompetition(competition:String): FeedState =
        when(competition) {
            "ufc" -> FeedState.Empty
            "ofc" -> FeedState.Loading
            "bellator" -> FeedState.Idle
            else -> FeedState.Empty
        }

    override fun mapFrom(from: FeedState): String =
        when(from) {
            FeedState.Loading -> "ofc"
            FeedState.Idle -> "bellator"
            FeedState.Empty -> "ufc"
        }

}
