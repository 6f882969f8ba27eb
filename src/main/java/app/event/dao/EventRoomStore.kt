package app.event.dao

import a0.c.b
import a0.c.r

interface EventRoomStore {

    fun loadEvents(competition: String, year: Int): r<List<EventRoomEntity>>

    fun saveEvent(eventRoomEntity: EventRoomEntity): b

    fun saveEvents(eventRoomEntities: List<EventRoomEntity>): b

}
