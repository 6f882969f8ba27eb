/*
 * Flattens a domain EventEntity into an EventRoomEntity for Room storage. Time values become
 * millis and the action state becomes a string code. Competition is encoded through
 * CompetitionMapper, so a FeedState.Empty competition is stored as "ufc".
 */
package app.event.di

import app.common.base.Mapper
import app.common.model.EventEntity
import app.common.model.FighterActionState
import app.espn.event.EventsResponse
import app.event.dao.EventRoomEntity

class EventRoomEntityMapper (
    val stateMapper: StateMapper,
    val fightEntityMapper: FightCardMapper,
    val competitionEntityMapper: CompetitionMapper,
) : Mapper<EventsResponse, List<EventEntity>>() {


    fun map(from: EventEntity): EventRoomEntity =
        EventRoomEntity(
            id = from.id,
            mainFight = from.mainFight,
            name = from.name,
            startDate = from.startDate.millis,
            endDate = from.endDate.millis,
            year = from.year,
            lastUpdatedAt = from.lastUpdatedAt.millis,
            imageUrl = from.imageUrl,
            eventState = when(from.state) {
                // Reverses StateMapper's codes, so a stored row decodes back to the same state.
                // Any other FighterActionState throws IllegalArgumentException, which makes saving
                // such an event fail.
                FighterActionState.ActionIdle -> "post"
                FighterActionState.ActionSuccess -> "in"
                FighterActionState.ActionLoading -> "pre"
                else -> throw IllegalArgumentException("State not handled")
            },
            hasBeenCanceled = from.hasBeenCanceled,
            hasBeenPostponed = from.hasBeenPostponed,
            venueId = from.venueId,
            competition = competitionEntityMapper.mapFrom(from.competition)
        )
}
