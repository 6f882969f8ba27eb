/*
 * Returns the rankings for the weight class whose runtime simple class name equals the given name;
 * no match throws NoSuchElementException, and several matches return the last.
 */
package app.domain.usecase

import app.common.model.FighterRankingEntity
import app.common.model.WeightClass

class TypeNameFilter(
  private val simpleName: String
) : (Map<WeightClass, List<FighterRankingEntity>>) -> List<FighterRankingEntity> {

  override fun invoke(map: Map<WeightClass, List<FighterRankingEntity>>): List<FighterRankingEntity> =
    map.filterKeys { weightClass -> weightClass::class.java.simpleName == simpleName }
        .values.last()
}
