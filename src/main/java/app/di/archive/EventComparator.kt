/*
 * Sorts by ascending startDate; each element is cast to EventEntity, so other types throw.
 */
package app.di.archive

import app.common.model.EventEntity
import java.util.Comparator

class EventComparator<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int =
        compareValues((first as EventEntity).startDate, (second as EventEntity).startDate)

}
