/*
 * Orders EventEntity values by ascending start date, so its reversed form puts the latest event
 * first.
 */
package app.domain.usecase

import app.common.model.EventEntity

internal class FightOrderComparator<T> : Comparator<T> {

    override fun compare(o1: T?, o2: T?): Int =
        compareValues((o1 as EventEntity).startDate, (o2 as EventEntity).startDate)
}
