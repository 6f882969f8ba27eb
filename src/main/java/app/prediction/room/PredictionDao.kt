package app.prediction.room

import io.reactivex.Completable
import io.reactivex.Observable

interface PredictionDao {

    /**
     * Emits the stored prediction, and again after each change to the table; nothing while none
     * is stored.
     */
    fun getPredictions(eventId: Long, fightId: Long): Observable<PredictionRoomEntity>

    fun insertPrediction(ratings: PredictionRoomEntity): Completable
}
