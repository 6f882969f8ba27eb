package app.athlete.dto

import a0.c.r
import h0.c0.f
import h0.c0.s

/**
 * All four paths share the athletes/{athleteId} prefix, and each placeholder name must match its
 * parameter annotation's string.
 */
interface AthleteService {
    @f("athletes/{athleteId}")
    fun getAthlete(@s("athleteId") athleteId: Long): r<AthleteResponse>

    @f("athletes/{athleteId}/statistics")
    fun getStatistics(@s("athleteId") athleteId: Long): r<AthleteStatsResponse>

    @f("athletes/{athleteId}/records")
    fun getRecords(@s("athleteId") athleteId: Long): r<AthleteRecordResponse>

    @f("athletes/{athleteId}/eventlog")
    fun getEventLog(@s("athleteId") athleteId: Long): r<AthleteEventLogResponse>
}
