/*
 * Pairs each successfully loaded athlete with its ranking entry from the supplied list, and
 * returns the pairs as a single success. Failed loads are dropped rather than reported. The
 * ranking list is fixed when the mapper is built.
 */
package app.rankings.factory

import app.common.base.Result
import app.common.model.AthleteEntity
import app.common.model.FighterRankingEntity
import io.reactivex.functions.Function

class WeightClassPairMapper(private val weightClasses: List<FighterRankingEntity>) :
    Function<List<Result<AthleteEntity>>, Result<List<Pair<AthleteEntity, FighterRankingEntity>>>> {

    override fun apply(t: List<Result<AthleteEntity>>): Result<List<Pair<AthleteEntity, FighterRankingEntity>>> {
        // The result is always a Success, even when every load failed and the list is empty.
        return t.filterIsInstance<Result.Success<AthleteEntity>>()
            .map(Result.Success<AthleteEntity>::value)
            .map { athlete ->
                val weightClass = weightClasses.first { weightClass -> weightClass.fighterId == athlete.id }
                athlete to weightClass
            }
            .toList()
            .let { Result.Success(it) }
    }
}
