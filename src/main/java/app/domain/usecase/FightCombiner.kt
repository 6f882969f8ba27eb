/*
 * Merges five loaded results for one fight into a filled copy of that fight, as the combining
 * function of a five-source zip. A full copy needs all five to be successes. When only the stats
 * results fail, the fight still gets its fighters and result. Any other failure throws.
 */
package app.domain.usecase

import app.common.base.Result
import app.common.model.AthleteEntity
import app.common.model.FightEntity
import app.common.model.FightFighterStatsEntity
import app.common.model.FightResultEntity
import io.reactivex.functions.Function5

class FightCombiner(private val fight: FightEntity)
    : Function5<Result<*>, Result<*>, Result<*>, Result<*>, Result<*>, FightEntity> {
    override fun apply(fighterOne: Result<*>, fighterTwo: Result<*>,
                       result: Result<*>, fighterOneStats: Result<*>, fighterTwoStats: Result<*>): FightEntity {
        return when {
            // This case is checked first so that the full copy wins when all five succeed. Each
            // cast assumes the success wraps the type named in the copy.
            fighterOne is Result.Success<*>
                    && fighterTwo is Result.Success<*>
                    && result is Result.Success<*>
                    && fighterOneStats is Result.Success<*>
                    && fighterTwoStats is Result.Success<*> -> {
                fight.copy(
                        fighterOne = fighterOne.value as AthleteEntity,
                        fighterTwo = fighterTwo.value as AthleteEntity,
                        result = result.value as FightResultEntity,
                        fighterOneStats = fighterOneStats.value as FightFighterStatsEntity,
                        fighterTwoStats = fighterTwoStats.value as FightFighterStatsEntity
                )
            }
            // When the stats are missing or failed, the copy keeps the fight's existing stats
            // values, so a failed stats lookup alone does not fail the fight.
            fighterOne is Result.Success<*>
                    && fighterTwo is Result.Success<*>
                    && result is Result.Success<*> -> {
                fight.copy(
                        fighterOne = fighterOne.value as AthleteEntity,
                        fighterTwo = fighterTwo.value as AthleteEntity,
                        result = result.value as FightResultEntity)
            }
            else -> throw IllegalArgumentException("Something went wrong fetching fighters or results!")
        }
    }
}
