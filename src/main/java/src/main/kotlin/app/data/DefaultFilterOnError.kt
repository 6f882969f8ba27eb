package app.data

import app.common.model.CompetitionEntity
import app.common.model.FightStatus
import app.common.model.FilterEntity
import io.reactivex.functions.Function

/**
 * This must match the default Filters stored under "filter": UnknownStatus and Ufc.
 */
internal object DefaultFilterOnError : Function<Throwable, FilterEntity> {
  override fun apply(error: Throwable): FilterEntity = FilterEntity(
    FightStatus.UnknownStatus,
    CompetitionEntity.Ufc
  )
}
