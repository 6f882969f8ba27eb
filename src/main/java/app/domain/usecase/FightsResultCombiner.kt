/*
 * Merges two athlete lookups and a fight-result lookup into one fight result: when all three
 * succeed, it returns a copy of the fight with both fighters and the result filled in; otherwise
 * the first error found is returned.
 */
package app.domain.usecase

import app.common.base.Failure
import app.common.base.Result
import app.common.model.FightEntity
import app.common.model.FightResultEntity
import io.reactivex.functions.Function3

class FightsResultCombiner(
  val fight: FightEntity
) : Function3<FetchAthleteResult, FetchAthleteResult, Result<FightResultEntity>, FetchFightResult> {

  override fun apply(
    fighterOne: FetchAthleteResult,
    fighterTwo: FetchAthleteResult,
    fightResults: Result<FightResultEntity>
  ): FetchFightResult {
    return when {
      fighterOne is Result.Success && fighterTwo is Result.Success && fightResults is Result.Success -> Result.Success(
          fight.copy(
              fighterOne = fighterOne.value,
              fighterTwo = fighterTwo.value,
              result = fightResults.value
          )
      )
      // Errors are checked in argument order, so if fighterOne and fightResults both failed,
      // fighterOne's error is the one reported.
      fighterOne is Result.Error -> Result.Error(fighterOne.error)
      fighterTwo is Result.Error -> Result.Error(fighterTwo.error)
      fightResults is Result.Error -> Result.Error(fightResults.error)
      else -> Result.Error(
          Failure.TimeoutFailure(
              IllegalArgumentException("Failed fetching fighters!")
          )
      )
    }
  }
}
