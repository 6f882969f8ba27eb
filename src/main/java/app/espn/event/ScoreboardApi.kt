/*
 * Declares the Retrofit scoreboard request for one competition, filtered by an integer dates query
 * parameter.
 */
package app.espn.event

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ScoreboardApi {
    @GET("{competition}/scoreboard")
    fun getScoreboard(
        @Path("competition") competition: String,
        @Query("dates") date: Int
    ): Single<EventsResponse>
}
