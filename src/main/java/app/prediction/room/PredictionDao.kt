package app.prediction.room

import io.reactivex.Completable
import io.reactivex.Maybe

interface PredictionDao {

    /**
     * A Maybe emits at most one prediction, or completes empty when none is stored.
     */
    fun getPredictions(eventId: Long, fightId: Long): Maybe<PredictionRoomEntity>

    fun insertPrediction(ratings: PredictionRoomEntity): Completable
}
