/*
 * Turns one fight into an Observable of that fight filled with both athletes, its result and each
 * fighter's stats. It zips five lookups from the given use cases and merges them with
 * FightCombiner.
 */
package app.domain.usecase

import app.common.model.FeedState
import app.common.model.FightEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

class FightStatsFlatMapper(private val useCases: FightUseCases, private val competition: FeedState,
                           private val eventId: Long) : Function<FightEntity, Observable<FightEntity>> {
    /**
     * The zip emits only once all five sources have emitted. An error from any source, including
     * the exception FightCombiner throws, reaches the subscriber.
     */
    override fun apply(it: FightEntity): Observable<FightEntity> = Observable.zip(
            useCases.getAthleteUseCase.getAthlete(it.fighterOneId).toObservable(),
            useCases.getAthleteUseCase.getAthlete(it.fighterTwoId).toObservable(),
            useCases.getFightResultsUseCase.getFight(competition, eventId, it.fightId).toObservable(),
            useCases.getFightFighterStatsUseCase.getFightStatistics(competition, eventId, it.fightId, it.fighterOneId)
                    .toObservable(),
            useCases.getFightFighterStatsUseCase.getFightStatistics(competition, eventId, it.fightId, it.fighterTwoId)
                    .toObservable(),
            FightCombiner(it))
}
