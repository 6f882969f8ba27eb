/*
 * Builds a PredictionEntity that carries a given fight and its result.
 */
package app.domain.usecase

import io.reactivex.functions.Function
import app.common.model.FightEntity
import app.common.model.FightResultEntity
import app.common.model.PredictionEntity

class PredictionMapper(private val pair: Pair<FightEntity, FightResultEntity>) : Function<PredictionEntity, PredictionEntity> {
    override fun apply(predictionEntity: PredictionEntity): PredictionEntity {
        // The six prediction fields are copied unchanged from the input, and the fight and result
        // from the pair fill the last two positions, so the constructor's argument order must
        // match.
        val (fightEntity, fightResultEntity) = pair
        return PredictionEntity(
            predictionEntity.eventId,
            predictionEntity.fightId,
            predictionEntity.fighterPredictedId,
            predictionEntity.round,
            predictionEntity.finishType,
            predictionEntity.hasPredicted,
            fightEntity,
            fightResultEntity
        )
    }
}
