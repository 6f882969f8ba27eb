package app.espn.event

import a0.c.r
import h0.c0.f
import h0.c0.s

/**
 * Placeholder names in each path must stay equal to the names given on the parameters, so rename
 * both sides together.
 */
interface EventApi {
    @f("leagues/{competition}/events/{eventId}")
    fun getEvent(
        @s("competition") competition: String,
        @s("eventId") eventId: Long
    ): r<EventDetailsResponse>

    @f("leagues/{competition}/events/{eventId}/tickets")
    fun getEventTickets(
        @s("competition") competition: String,
        @s("eventId") eventId: Long
    ): r<EventTicketsResponse>
}
