package fight.response

import a0.c.r

import h0.c0.f
import h0.c0.i
import h0.c0.s

/**
 * All three paths nest under one fight, so competition, eventId and fightId must match across
 * calls for the same fight. fightId fills the competitions segment.
 */
interface FightService{
    @f("leagues/{competition}/events/{eventId}/competitions/{fightId}")
    fun getFight(
        @s("competition") competition: String,
        @s("eventId") eventId: Long,
        @s("fightId") fightId: Long
    ): r<FightResponse>

    @f("leagues/{competition}/events/{eventId}/competitions/{fightId}/status")
    fun getFightStatus(
            @s("competition") competition: String,
            @s("eventId") eventId: Long,
            @s("fightId") fightId: Long,
        @i("Cache-Control")cacheControl: String
    ): r<FightResultResponse>

    @f("leagues/{competition}/events/{eventId}/competitions/{fightId}/competitors/{athleteId}/statistics")
    fun getFighterStatistics(
            @s("competition") competition: String,
        @s("eventId") eventId: Long,
        @s("fightId") fightId: Long,
        @s("athleteId")athleteId: Long,
        @i("Cache-Control")cacheControl: String
    ): r<FightFighterStatsResponse>
}
