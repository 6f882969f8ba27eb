package app.domain.usecase

import a0.c.y.i
import app.common.base.Result
import app.common.model.FightResultEntity

object FightSsoMapper : i<Result<FightResultEntity>, FightResultEntity> {
    /**
     * Callers must pass only Success results, because the cast fails on anything else.
     */
    override fun apply(fightResult: Result<FightResultEntity>): FightResultEntity {
        return (fightResult as Result.Success).value
    }
}
