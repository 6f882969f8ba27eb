package app.common.contract

import a0.c.r
import app.common.base.Result
import app.common.model.FighterRankingEntity
import app.common.model.WeightClass

interface RankingRepository {
    /**
     * Rankings are grouped by weight class, each class with its own fighter list.
     */
    fun getRankings() : r<Result<Map<WeightClass, List<FighterRankingEntity>>>>
}
