/*
 * Pairs a fight with its result so zip can emit both as one item, fight first and result second.
 */
package app.domain.usecase

import app.common.model.FightEntity
import app.common.model.FightResultEntity
import io.reactivex.functions.BiFunction

object FightStatusCombiner : BiFunction<FightEntity, FightResultEntity, Pair<FightEntity, FightResultEntity>> {

  override fun apply(
    fight: FightEntity,
    status: FightResultEntity
  ): Pair<FightEntity, FightResultEntity> = fight to status
}
