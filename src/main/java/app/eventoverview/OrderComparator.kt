/*
 * Orders FightEntity values by ascending fightNumber; any other element type throws
 * ClassCastException.
 */
package app.eventoverview

import app.common.model.FightEntity
import java.util.Comparator

class OrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues((o1 as FightEntity).fightNumber, (o2 as FightEntity).fightNumber)
}
