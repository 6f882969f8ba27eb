/*
 * Holds one GetEventsUseCase as a public property and adds no behavior.
 */
package app.domain.usecase

class EventsUseCaseHolder2(val getEventsUseCase: GetEventsUseCase)
