package app.domain.usecase

import a0.c.r
import app.common.base.Streams
import app.common.base.Result
import app.common.contract.FightRepository
import app.common.model.FeedState
import app.common.model.FightResultEntity

class GetFightUseCase(private val fightRepository: FightRepository,
                      private val schedulerProvider: Streams) {

    /**
     * The ids and feed state go to the repository unchanged, and the result passes through
     * x.u.z.c.e with the scheduler provider.
     */
    fun getFight(feed: FeedState, eventId: Long, fightId: Long): r<Result<FightResultEntity>> {
        return x.u.z.c.e(fightRepository.getFight(feed, eventId, fightId), schedulerProvider)
    }

}
