/*
 * Unwraps a Result into the FightEntity it carries, for use only after a success filter.
 */
package app.domain.usecase

import app.common.base.Result
import app.common.model.FightEntity
import io.reactivex.functions.Function

internal object FightExtractor : Function<Result<*>, FightEntity> {
    /**
     * Any non-success Result, or a non-FightEntity payload, throws ClassCastException here.
     */
    override fun apply(t: Result<*>): FightEntity = (t as Result.Success).value as FightEntity
}
