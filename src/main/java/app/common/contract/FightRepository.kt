/*
 * Declares the fight source; every call is scoped by FeedState, event id and fight id and returns
 * a one-shot Result.
 */
package app.common.contract

import io.reactivex.Single
import app.common.base.Result
import app.common.model.FightEntity
import app.common.model.FightFighterStatsEntity
import app.common.model.FightResultEntity
import app.common.model.FeedState

interface FightRepository {
    fun getFight(feed: FeedState, eventId: Long, fightId: Long): Single<Result<FightResultEntity>>
    /**
     * The extra round argument selects the round whose per-fighter stats are returned.
     */
    fun getFightRounds(feed: FeedState, eventId: Long, fightId: Long, round: Long): Single<Result<FightFighterStatsEntity>>
    fun getFightStats(feed: FeedState, eventId: Long, fightId: Long): Single<Result<FightEntity>>
}
