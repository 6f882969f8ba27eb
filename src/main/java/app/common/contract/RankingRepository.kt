/*
 * Declares the rankings source, which returns ranked fighters grouped by weight class.
 */
package app.common.contract

import io.reactivex.Single
import app.common.base.Result
import app.common.model.FighterRankingEntity
import app.common.model.WeightClass

interface RankingRepository {
    fun getRankings() : Single<Result<Map<WeightClass, List<FighterRankingEntity>>>>
}
