/*
 * Expands a successful fight result into a full one by loading both athletes and the fight's
 * status, then merging them with FightsResultCombiner; failed results pass through unchanged.
 */
package app.domain.usecase

import app.common.base.Result
import app.common.model.FeedState
import io.reactivex.Single
import io.reactivex.functions.Function

class FightDetailsMapper(
  private val dataSources: FightDataSources,
  private val competition: FeedState,
  private val eventId: Long
) : Function<FetchFightResult, Single<FetchFightResult>> {

  override fun apply(result: FetchFightResult): Single<FetchFightResult> {
    return when (result) {
      is Result.Success -> {
        val fight = result.value
        val fighter1Observable = dataSources.athleteRepository.getAthlete(fight.fighterOneId)
        val fighter2Observable = dataSources.athleteRepository.getAthlete(fight.fighterTwoId)
        val fightStatusObservable =
          dataSources.fightRepository.getFight(competition, eventId, fight.fightId)

        // Single.zip waits for all three lookups; if any of those Singles itself errors, the
        // zipped Single errors rather than emitting a Result.Error.
        Single.zip(
            fighter1Observable,
            fighter2Observable,
            fightStatusObservable,
            FightsResultCombiner(fight)
        )
      }
      else -> Single.just(result)
    }
  }
}
