package app.domain.usecase

import a0.c.y.i
import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FightEntity

object FighterNameMapper : i<Result<EventEntity>, List<FightEntity>> {
    /**
     * A failed event lookup yields an empty fight list instead of an error.
     */
    override fun apply(eventResult: Result<EventEntity>) : List<FightEntity> {
        if (eventResult is Result.Success) {
            return eventResult.value.fights
        }
        return listOf()
    }
}
