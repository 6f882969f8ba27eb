package app.domain.usecase

import app.common.base.Streams
import app.common.contract.EventRepository

/**
 * Holds the event repository and scheduler; declares no methods here.
 */
class EventListUseCase(
  private val eventsRepository: EventRepository,
  private val schedulerProvider: Streams
)
