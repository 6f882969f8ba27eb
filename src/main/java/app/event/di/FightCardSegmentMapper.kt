/*
 * Declares a mapper from a response card segment to a FightCardSegment model.
 */
package app.event.di

import app.common.base.Mapper
import app.common.model.FightCardSegment
import app.espn.event.EventDetailsResponse

class FightCardSegmentMapper : Mapper<EventDetailsResponse.Competition.CardSegment, FightCardSegment>() {
}
