/*
 * Declares a mapper from an event tickets response to a TicketEntity.
 */
package app.event.di

import app.common.base.Mapper
import app.common.model.TicketEntity
import app.espn.event.EventTicketsResponse

class FightMapper : Mapper<EventTicketsResponse, TicketEntity>() {
}
