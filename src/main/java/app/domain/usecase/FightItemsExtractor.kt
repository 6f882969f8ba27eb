/*
 * Maps a Result to the fight list of the EventEntity it wraps, giving an empty list for any
 * non-success Result.
 */
package app.domain.usecase

import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FightEntity
import io.reactivex.functions.Function

internal object FightItemsExtractor : Function<Result<*>, List<FightEntity>> {
    override fun apply(t: Result<*>): List<FightEntity> =
        if (t is Result.Success) (t.value as EventEntity).fights else emptyList()
}
