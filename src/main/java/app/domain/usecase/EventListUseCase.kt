package app.domain.usecase

import app.common.base.Streams
import app.common.base.Result
import app.common.contract.EventRepository
import app.common.model.FeedState
import app.common.model.TicketEntity
import app.common.rx.applySingleSchedulers
import io.reactivex.Single

/**
 * Holds the event repository and scheduler, and loads one event's tickets.
 */
class EventListUseCase(
  private val eventsRepository: EventRepository,
  private val schedulerProvider: Streams
) {

  /**
   * Fetches the ticket offer of one event (the contract's getEvent) on the provided schedulers.
   */
  fun getEventTickets(competition: FeedState, eventId: Long): Single<Result<TicketEntity>> =
    eventsRepository.getEvent(competition, eventId).applySingleSchedulers(schedulerProvider)
}
