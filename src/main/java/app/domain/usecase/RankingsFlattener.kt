/*
 * Reduces a weight-class ranking map to the first fighter listed for each class. An empty list for
 * any class makes first() throw.
 */
package app.domain.usecase

import app.common.model.FighterRankingEntity
import app.common.model.WeightClass

object RankingsFlattener : (Map<WeightClass, List<FighterRankingEntity>>) -> List<FighterRankingEntity> {

    override fun invoke(fths: Map<WeightClass, List<FighterRankingEntity>>): List<FighterRankingEntity> =
            fths.map { (_, value) -> value.first() }

}
