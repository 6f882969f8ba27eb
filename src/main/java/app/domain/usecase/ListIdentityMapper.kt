/*
 * Passes a list of event Results through unchanged.
 */
package app.domain.usecase

import io.reactivex.functions.Function
import app.common.base.Result
import app.common.model.EventEntity

object ListIdentityMapper : Function<List<Result<EventEntity>>, List<Result<EventEntity>>> {
    override fun apply(eventsPage: List<Result<EventEntity>>) : List<Result<EventEntity>> {
        // Returns the same list instance.
        return eventsPage
    }
}
