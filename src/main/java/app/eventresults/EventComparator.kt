/*
 * Orders items by fightNumber. Every item is cast to FightEntity, so any other type throws
 * ClassCastException.
 */
package app.eventresults

import app.common.model.FightEntity

class EventComparator<T> : Comparator<T> {
    override fun compare(firstFight: T, secondFight: T): Int {
        return compareValues((firstFight as FightEntity).fightNumber, (secondFight as FightEntity).fightNumber)
    }
}
