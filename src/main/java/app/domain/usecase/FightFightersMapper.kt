/*
 * Fills in a fight's two fighters by looking both up and merging them into a copy of the fight.
 */
package app.domain.usecase

import io.reactivex.Observable
import io.reactivex.functions.Function
import app.common.model.FightEntity

class FightFightersMapper(private val dependencies: EventDetailsDependencies) : Function<FightEntity, Observable<FightEntity>> {
    // Loads both fighters and attaches them to the fight
    override fun apply(fight: FightEntity) : Observable<FightEntity> {
        // zip waits for both lookups and emits once per pair; FighterPairCombiner throws unless
        // both succeed, so a failed lookup ends the stream with an error.
        return Observable.zip(
            dependencies.getAthleteUseCase.getAthlete(fight.fighterOneId).toObservable(),
            dependencies.getAthleteUseCase.getAthlete(fight.fighterTwoId).toObservable(),
            FighterPairCombiner(fight)
        )
    }
}
