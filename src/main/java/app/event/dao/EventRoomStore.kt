/*
 * Rx contract for event persistence: loads filter by competition and year, and saves take one
 * entity or a batch.
 */
package app.event.dao

import io.reactivex.Completable
import io.reactivex.Single

interface EventRoomStore {

    fun loadEvents(competition: String, year: Int): Single<List<EventRoomEntity>>

    fun saveEvent(eventRoomEntity: EventRoomEntity): Completable

    fun saveEvents(eventRoomEntities: List<EventRoomEntity>): Completable

}
