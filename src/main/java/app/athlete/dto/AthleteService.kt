/*
 * Retrofit endpoints that fetch an athlete and its statistics, records and event log by id.
 */
package app.athlete.dto

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface AthleteService {
    /**
     * Retrofit fills {athleteId} from the Long argument; the Single sends the request on
     * subscription and emits one parsed body or an error.
     */
    @GET("athletes/{athleteId}")
    fun getAthlete(@Path("athleteId") athleteId: Long): Single<AthleteResponse>

    @GET("athletes/{athleteId}/statistics")
    fun getStatistics(@Path("athleteId") athleteId: Long): Single<AthleteStatsResponse>

    @GET("athletes/{athleteId}/records")
    fun getRecords(@Path("athleteId") athleteId: Long): Single<AthleteRecordResponse>

    @GET("athletes/{athleteId}/eventlog")
    fun getEventLog(@Path("athleteId") athleteId: Long): Single<AthleteEventLogResponse>
}
