package app.domain.usecase

import a0.c.y.i
import app.common.base.Result
import app.common.model.FightEntity

object FighterResultMapper : i<Result<FightEntity>, FightEntity> {
    /**
     * Unwraps the fight value. Only Success inputs are expected here.
     */
    override fun apply(fightResult: Result<FightEntity>) : FightEntity? {
        return (fightResult as Result.Success).value
    }
}
