package app.domain.usecase

import app.common.base.Scheduler
import app.common.contract.FightRepository
import app.common.model.CompetitionState
import app.common.rx.applySingleSchedulers
import io.reactivex.Single

class FightStatisticsUseCase(
  private val fightRepository: FightRepository,
  private val schedulerProvider: Scheduler
) {

  fun getFightStatistics(
    competition: CompetitionState,
    eventId: Long,
    fightId: Long,
    fighterId: Long
  ): Single<FetchFightFighterStatisticsResult> {
    // Fetches one fighter's statistics for a given event and fight, applying the provided
    // schedulers.
    return fightRepository.getFightFighterStatistics(competition, eventId, fightId, fighterId)
        .applySingleSchedulers(schedulerProvider)
  }
}
