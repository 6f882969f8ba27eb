package app.domain.usecase

import app.common.base.Result
import app.common.model.FightEntity
import io.reactivex.functions.Function

/**
 * Maps a fight result to extract the [FightEntity]
 *
 */
internal object SuccessToFightMapper : Function<Result<*>, FightEntity> {
    /**
     * Assumes a successful fight result. It runs after SuccessPredicate, because an error would
     * throw ClassCastException here.
     */
    override fun apply(t: Result<*>): FightEntity = (t as Result.Success).value as FightEntity
}
