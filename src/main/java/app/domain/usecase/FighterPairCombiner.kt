/*
 * Combines two athlete lookups into the fight it was built with.
 */
package app.domain.usecase

import io.reactivex.functions.BiFunction
import app.common.base.Result
import app.common.model.AthleteEntity
import app.common.model.FightEntity

class FighterPairCombiner(private val fight: FightEntity) : BiFunction<Result<AthleteEntity>, Result<AthleteEntity>, FightEntity> {
    override fun apply(fighterOneResult: Result<AthleteEntity>, fighterTwoResult: Result<AthleteEntity>) : FightEntity {
        if (fighterOneResult is Result.Success && fighterTwoResult is Result.Success) {
            // copy keeps every other field of the fight and replaces only the two fighters.
            return fight.copy(
                fighterOne = fighterOneResult.value,
                fighterTwo = fighterTwoResult.value
            )
        } else {
            // If either lookup failed, it throws, and zip in FightFightersMapper reports that as a
            // stream error.
            throw IllegalArgumentException("Something went wrong fetching fighters!")
        }
    }
}
