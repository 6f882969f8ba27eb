package app.domain.usecase

import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FighterActionState.ActionLoading
import io.reactivex.functions.Predicate

/**
 *     Predicate to check that the value is a success whose event is not still pending
 */
internal object NonPendingSuccessFilter : Predicate<Any> {
    /**
     * Success values must hold an EventEntity, otherwise the cast throws. Errors and any other
     * values are rejected.
     */
    override fun test(value: Any): Boolean {
        // return is success as long as it is not pending.
        return value is Result.Success<*> && (value.value as EventEntity).state !is ActionLoading
    }

}
