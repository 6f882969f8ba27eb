package app.domain.usecase

import app.common.base.Streams
import app.common.model.FeedState
import app.common.model.FightEntity
import io.reactivex.Single

/**
 * Groups fight-related use cases. FightStatsFlatMapper reads three of them.
 */
class FightUseCases(val getEventDetailsUseCase: EventDetailsUseCase,
                    val getAthleteUseCase: GetAthleteUseCase,
                    val getFightResultsUseCase: GetFightUseCase,
                    val getFightFighterStatsUseCase: FightStatisticsUseCase,
                    val schedulerProvider: Streams) {

    /**
     * Loads one fight's fighters, result and both fighters' stats (FightStatsFlatMapper) and gives
     * the fight filled with them; it fails when the fighters or the result cannot be loaded.
     */
    fun observeFightStatus(competition: FeedState, eventId: Long, fight: FightEntity): Single<FightEntity> =
            FightStatsFlatMapper(this, competition, eventId).apply(fight).singleOrError()
}
