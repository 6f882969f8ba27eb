package app.prediction.room

import io.reactivex.Completable
import io.reactivex.Observable

interface PredictionDao {

    /**
     * Emits the stored prediction, and again after each change to the table; nothing while none
     * is stored.
     */
    fun getPredictions(fightId: Long, eventId: Long): Observable<PredictionRoomEntity>

    fun insertPrediction(ratings: PredictionRoomEntity): Completable
}
