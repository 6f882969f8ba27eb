/*
 * Groups the event details and athlete use cases with a Streams scheduler provider.
 */
package app.domain.usecase

import app.common.base.Streams

class EventDetailsDependencies(
    val getEventDetailsUseCase: EventDetailsUseCase,
    val getAthleteUseCase: GetAthleteUseCase,
    val schedulerProvider: Streams
)
