package app.espn.event

import a0.c.r
import h0.c0.f
import h0.c0.s
import h0.c0.t

interface ScoreboardApi {
    /**
     * Unlike EventApi there is no leagues/ segment, and date goes out as dates.
     */
    @f("{competition}/scoreboard")
    fun getScoreboard(
        @s("competition") competition: String,
        @t("dates") date: Int
    ): r<EventsResponse>
}
