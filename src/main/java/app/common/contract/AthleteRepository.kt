/*
 * Declares the athlete data source; every call is a one-shot Single wrapping a Result, so callers
 * branch on Result.Success or Result.Error instead of relying on stream errors.
 */
package app.common.contract

import io.reactivex.Single
import app.common.base.Result
import app.common.model.AthleteEntity
import app.common.model.AthleteDrareVexEntity
import app.common.model.FighterRecordEntity
import app.common.model.FighterStatsEntity

interface AthleteRepository {
    fun searchAthletes(query: String) : Single<Result<List<AthleteEntity>>>
    fun getAthlete(athleteId: Long) : Single<Result<AthleteEntity>>
    /**
     * Details arrive as a FighterStatsEntity, while getAthleteStats yields a FighterRecordEntity.
     */
    fun getAthleteDetails(athleteId: Long) : Single<Result<FighterStatsEntity>>
    fun getAthleteStats(athleteId: Long) : Single<Result<FighterRecordEntity>>
    fun getAthleteFights(athleteId: Long) : Single<Result<List<AthleteDrareVexEntity>>>
    /**
     * Takes a string key and yields pairs of a Long id and a String.
     */
    fun getAthleteSuggestions(athleteId: String) : Single<Result<List<Pair<Long, String>>>>

}
