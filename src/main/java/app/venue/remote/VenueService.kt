/*
 * Retrofit endpoint that fetches one venue by competition and id as an RxJava Single.
 */
package app.venue.remote

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface VenueService {
    @GET("leagues/{competition}/venues/{venueId}")
    fun getVenue(@Path("competition") competition: String,
                 @Path("venueId") venueId: Long): Single<VenueResponse>
}
