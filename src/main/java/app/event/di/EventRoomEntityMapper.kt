package app.event.di

import app.common.base.Mapper
import app.common.model.EventEntity
import app.common.model.FightStatus
import app.espn.event.EventsResponse
import app.event.dao.EventRoomEntity

class EventRoomEntityMapper (
    private val stateMapper: StateMapper,
    private val fightEntityMapper: FightCardMapper,
    private val competitionEntityMapper: CompetitionMapper,
) : Mapper<EventsResponse, List<EventEntity>>() {


    fun map(from: EventEntity): EventRoomEntity =
        EventRoomEntity(
            id = from.id,
            mainFight = from.mainFight,
            name = from.name,
            startDate = from.startDate.timestamp,
            endDate = from.endDate.timestamp,
            year = from.year,
            lastUpdatedAt = from.lastUpdatedAt.timestamp,
            imageUrl = from.imageUrl,
            eventState = when(from.state) {
                // These strings must match what StateMapper accepts, or stored rows cannot be
                // mapped back. Any other FightStatus throws IllegalArgumentException, failing the
                // whole mapping.
                FightStatus.FinishedStatus -> "post"
                FightStatus.RoundStatus -> "in"
                FightStatus.ScheduledStatus -> "pre"
                else -> throw IllegalArgumentException("State not handled")
            },
            hasBeenCanceled = from.hasBeenCanceled,
            hasBeenPostponed = from.hasBeenPostponed,
            venueId = from.venueId,
            competition = competitionEntityMapper.map(from.competition)
        )
}
