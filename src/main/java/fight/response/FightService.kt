/*
 * Declares the Retrofit endpoints for a fight's details, its status and one competitor's
 * statistics. Each endpoint returns an RxJava Single that emits the parsed body once, or an error.
 * Paths are relative to the Retrofit base URL, with the path arguments substituted into the
 * placeholders.
 */
package fight.response

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface FightService{
    @GET("leagues/{competition}/events/{eventId}/competitions/{fightId}")
    fun getFight(
        @Path("competition") competition: String,
        @Path("eventId") eventId: Long,
        @Path("fightId") fightId: Long
    ): Single<FightResponse>

    /**
     * Unlike getFight, this call and the statistics call take a Cache-Control header value from
     * the caller on each request.
     */
    @GET("leagues/{competition}/events/{eventId}/competitions/{fightId}/status")
    fun getFightStatus(
            @Path("competition") competition: String,
            @Path("eventId") eventId: Long,
            @Path("fightId") fightId: Long,
        @Header("Cache-Control")cacheControl: String
    ): Single<FightResultResponse>

    @GET("leagues/{competition}/events/{eventId}/competitions/{fightId}/competitors/{athleteId}/statistics")
    fun getFighterStatistics(
            @Path("competition") competition: String,
        @Path("eventId") eventId: Long,
        @Path("fightId") fightId: Long,
        @Path("athleteId")athleteId: Long,
        @Header("Cache-Control")cacheControl: String
    ): Single<FightFighterStatsResponse>
}
