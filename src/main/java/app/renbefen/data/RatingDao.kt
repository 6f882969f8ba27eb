package app.renbefen.data

import io.reactivex.Completable
import io.reactivex.Maybe

interface RatingDao {

    /**
     * Parameter order is fightId then eventId, the reverse of PredictionDao.getPredictions.
     */
    fun getRatings(fightId: Long, eventId: Long): Maybe<YourRatingRoomEntity>

    fun insertRating(ratings: YourRatingRoomEntity): Completable
}
