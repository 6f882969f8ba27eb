package app.common.contract

import a0.c.b
import a0.c.l
import a0.c.r
import app.common.base.Result
import app.common.model.PredictionEntity
import app.common.model.PredictionStatsEntity

/**
 * Predictions are keyed by the pair of event id and fight id.
 */
interface CompetitionRepository {
    fun getCompetitionFights(eventId: Long, fightId: Long) : l<PredictionEntity>
    fun getCompetition(eventId: Long, fightId: Long) : r<Result<PredictionStatsEntity>>
    /**
     * A single prediction entity carries everything needed to save it.
     */
    fun saveCompetition(predictionEntity: PredictionEntity) : b
}
