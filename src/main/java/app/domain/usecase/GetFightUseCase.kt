/*
 * Fetches one fight result on the app's schedulers.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.base.Result
import app.common.contract.FightRepository
import app.common.model.FeedState
import app.common.model.FightResultEntity
import app.common.rx.applySingleSchedulers
import io.reactivex.Single

class GetFightUseCase(private val fightRepository: FightRepository,
                      private val schedulerProvider: Streams) {

    /**
     * Forwards feed, eventId and fightId to the repository; applySingleSchedulers adds the
     * provider's schedulers, and any error remains inside the Result.
     */
    fun getFight(feed: FeedState, eventId: Long, fightId: Long): Single<Result<FightResultEntity>> {
        return fightRepository.getFight(feed, eventId, fightId).applySingleSchedulers(schedulerProvider)
    }

}
