/*
 * Loads one fighter's round statistics for a fight in an event from the fight repository, with the
 * provider's schedulers applied through applySingleSchedulers before the Single is returned.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.contract.FightRepository
import app.common.model.FeedState
import app.common.rx.applySingleSchedulers
import io.reactivex.Single

class FightStatisticsUseCase(
  private val fightRepository: FightRepository,
  private val schedulerProvider: Streams
) {

  fun getFightStatistics(
    competition: FeedState,
    eventId: Long,
    fightId: Long,
    fighterId: Long
  ): Single<FetchFightFighterStatisticsResult> {
    return fightRepository.getFightRounds(competition, eventId, fightId, fighterId)
        .applySingleSchedulers(schedulerProvider)
  }
}
