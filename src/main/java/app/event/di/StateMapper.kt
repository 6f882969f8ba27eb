package app.event.di

import app.common.base.Mapper
import app.common.model.FightStatus

class StateMapper : Mapper<String, FightStatus>() {

    /**
     * Inverse of EventRoomEntityMapper's eventState strings; anything else throws.
     */
    override fun map(from: String): FightStatus = when(from) {
        "post" -> FightStatus.FinishedStatus
        "in" -> FightStatus.RoundStatus
        "pre" -> FightStatus.ScheduledStatus
        else -> throw IllegalArgumentException("State not handled")
    }
}
