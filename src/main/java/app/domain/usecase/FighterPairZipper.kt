/*
 * Merges two athlete lookup results into a fight copy carrying both fighters. If either lookup did
 * not succeed, it returns an error result instead.
 */
package app.domain.usecase

import app.common.base.Result
import app.common.base.Failure
import app.common.model.AthleteEntity
import app.common.model.FightEntity
import io.reactivex.functions.BiFunction

class FighterPairZipper(private val fight: FightEntity): BiFunction<Result<*>, Result<*>, Result<FightEntity>> {
    override fun apply(fighterOne: Result<*>, fighterTwo: Result<*>): Result<FightEntity> = when {
        fighterOne is Result.Success<*> && fighterTwo is Result.Success<*> ->
            fight.copy(fighterOne = fighterOne.value as AthleteEntity, fighterTwo = fighterTwo.value as AthleteEntity)
                    .let { newFight -> Result.Success(newFight) }
        // Fighter one's error is reported ahead of fighter two's when both fail. A result that is
        // neither Success nor Error falls through to the timeout failure.
        fighterOne is Result.Error -> Result.Error(fighterOne.error)
        fighterTwo is Result.Error -> Result.Error(fighterTwo.error)
        else -> Result.Error(Failure.TimeoutFailure(IllegalArgumentException("Failed fetching fighters!")))
    }
}
