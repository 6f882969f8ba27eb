package app.domain.usecase

import app.common.base.Scheduler
import app.common.contract.EventRepository
import app.common.model.CompetitionState
import app.common.rx.applySingleSchedulers
import io.reactivex.Single

class EventDetailsUseCase(
  private val eventsRepository: EventRepository,
  private val schedulerProvider: Scheduler
) {

  /**
   * Fetches one event's details and applies the provided schedulers to the returned Single.
   */
  fun getEventDetails(
    competition: CompetitionState,
    eventId: Long
  ): Single<FetchEventDetailsResult> =
    eventsRepository.getEventDetails(competition, eventId).applySingleSchedulers(schedulerProvider)
}
