/*
 * Supplies a fixed fallback filter when reading the stored filter fails, so the filter stream
 * emits a value instead of ending with the error.
 */
package app.data

import app.common.model.FeedState
import app.common.model.FighterActionState
import app.common.model.FilterEntity
import io.reactivex.functions.Function

internal object DefaultFilterOnError : Function<Throwable, FilterEntity> {
  override fun apply(error: Throwable): FilterEntity = FilterEntity(
    FighterActionState.ActionFailure,
    FeedState.Empty
  )
}
