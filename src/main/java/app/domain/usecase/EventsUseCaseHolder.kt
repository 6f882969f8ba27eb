package app.domain.usecase

/**
 * Holds the events use case that RenbeFenUseCase uses to find the featured event.
 */
class EventsUseCaseHolder(
    internal val getEventsUseCase: GetEventsUseCase
)
