/*
 * Declares Retrofit calls that fetch one event's details or its ticket listings by competition and
 * numeric event id, each delivered once as an RxJava Single.
 */
package app.espn.event

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface EventApi {
    @GET("leagues/{competition}/events/{eventId}")
    fun getEvent(
        @Path("competition") competition: String,
        @Path("eventId") eventId: Long
    ): Single<EventDetailsResponse>

    @GET("leagues/{competition}/events/{eventId}/tickets")
    fun getEventTickets(
        @Path("competition") competition: String,
        @Path("eventId") eventId: Long
    ): Single<EventTicketsResponse>
}
