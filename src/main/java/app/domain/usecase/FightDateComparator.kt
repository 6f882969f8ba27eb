/*
 * Orders events by their start date.
 */
package app.domain.usecase

import app.common.model.EventEntity
import java.util.Comparator

class FightDateComparator<T : EventEntity> : Comparator<T> {
    override fun compare(eventA: T, eventB: T) : kotlin.Int {
        // Sorts ascending by startDate, so the earliest event comes first.
        return compareValuesBy(eventA, eventB) { event -> event.startDate }
    }
}
