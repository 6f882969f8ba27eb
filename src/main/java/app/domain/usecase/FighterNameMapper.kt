/*
 * Extracts the fight list from an event Result.
 */
package app.domain.usecase

import io.reactivex.functions.Function
import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FightEntity

object FighterNameMapper : Function<Result<EventEntity>, List<FightEntity>> {
    override fun apply(eventResult: Result<EventEntity>) : List<FightEntity> {
        if (eventResult is Result.Success) {
            return eventResult.value.fights
        }
        // A failed Result becomes an empty list, so the error itself is not passed on.
        return listOf()
    }
}
