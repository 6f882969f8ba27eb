package app.renbefen.data

import io.reactivex.Completable
import io.reactivex.Observable

interface RatingDao {

    /**
     * Parameter order is fightId then eventId, as in PredictionDao.getPredictions.
     */
    fun getRatings(fightId: Long, eventId: Long): Observable<YourRatingRoomEntity>

    fun insertRating(ratings: YourRatingRoomEntity): Completable
}
