/*
 * Unwraps a successful fight Result.
 */
package app.domain.usecase

import io.reactivex.functions.Function
import app.common.base.Result
import app.common.model.FightEntity

object FighterResultMapper : Function<Result<FightEntity>, FightEntity> {
    override fun apply(fightResult: Result<FightEntity>) : FightEntity? {
        // The cast throws for anything but Result.Success.
        return (fightResult as Result.Success).value
    }
}
