/*
 * Picks the live event from a loaded event list. On success, the first event in ActionSuccess
 * state is wrapped as a success, while an empty list or no match gives a TimeoutFailure error. An
 * incoming error passes through with its cause.
 */
package app.domain.usecase

import app.common.base.Failure
import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FighterActionState.ActionSuccess
import io.reactivex.functions.Function

/**
 * Class for filtering feeds by selecting the live event
 *
 */
internal object LiveEventSelector : Function<Result<List<EventEntity>>, Result<EventEntity>> {

    override fun apply(t: Result<List<EventEntity>>): Result<EventEntity> =
        when (t) {
            is Result.Success -> t.value
                .firstOrNull {
                    // List order decides the winner when several events are in ActionSuccess
                    // state.
                    it.state is ActionSuccess
                }
                ?.let {
                    Result.Success(
                        it
                    )
                } ?: Result.Error(Failure.TimeoutFailure(Exception("No live event at the moment!")))
            is Result.Error -> Result.Error(t.error)
        }
}
