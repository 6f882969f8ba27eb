/*
 * Unwraps a successful Result into its FightResultEntity; in RenbeFenUseCase it follows
 * SuccessCheck, since any other Result throws ClassCastException.
 */
package app.domain.usecase

import app.common.base.Result
import app.common.model.FightResultEntity
import io.reactivex.functions.Function

internal object StatusExtractor : Function<Result<*>, FightResultEntity> {
    override fun apply(t: Result<*>): FightResultEntity =
        (t as Result.Success).value as FightResultEntity
}
