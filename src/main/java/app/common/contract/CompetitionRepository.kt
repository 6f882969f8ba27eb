/*
 * Declares storage for fight predictions keyed by event id and fight id: predictions as an
 * Observable, their stats as a one-shot Result, and saving as a Completable.
 */
package app.common.contract

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.common.base.Result
import app.common.model.PredictionEntity
import app.common.model.PredictionStatsEntity

interface CompetitionRepository {
    fun getCompetitionFights(eventId: Long, fightId: Long) : Observable<PredictionEntity>
    fun getCompetition(eventId: Long, fightId: Long) : Single<Result<PredictionStatsEntity>>
    fun saveCompetition(predictionEntity: PredictionEntity) : Completable
}
