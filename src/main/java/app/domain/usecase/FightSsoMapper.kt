/*
 * Unwraps a successful fight result for use in a map step.
 */
package app.domain.usecase

import io.reactivex.functions.Function
import app.common.base.Result
import app.common.model.FightResultEntity

object FightSsoMapper : Function<Result<FightResultEntity>, FightResultEntity> {
    override fun apply(fightResult: Result<FightResultEntity>): FightResultEntity {
        // Accepts only Result.Success; any other Result makes the cast throw, which becomes a
        // stream error.
        return (fightResult as Result.Success).value
    }
}
