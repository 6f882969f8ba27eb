/*
 * Loads a fight's stats from the fight repository. When that succeeds, it fills in both fighters
 * from the athlete repository, and the whole chain runs on the provider's schedulers.
 */
package app.domain.usecase

import app.common.base.Result
import app.common.base.Streams
import app.common.contract.AthleteRepository
import app.common.contract.FightRepository
import app.common.model.FeedState
import app.common.model.FightEntity
import app.common.rx.applySingleSchedulers
import io.reactivex.Single

class FightUseCase(
        private val fightRepository: FightRepository,
        private val athleteRepository: AthleteRepository,
        private val schedulerProvider: Streams) {

    fun getFights(competition: FeedState, sportId: Long, fightId: Long): Single<Result<FightEntity>> =
            fightRepository.getFightStats(competition, sportId, fightId)
                    .flatMap { fight ->
                        if (fight is Result.Success<*>) {
                            val f = (fight.value as FightEntity)
                            // Both athlete lookups are zipped, so FighterPairZipper sees the two
                            // results together and reports the first failure.
                            Single.zip(
                                    athleteRepository.getAthlete(f.fighterOneId),
                                    athleteRepository.getAthlete(f.fighterTwoId),
                                    FighterPairZipper(f)
                            )
                        } else {
                            // A failed fight lookup passes through unchanged, and the athletes are
                            // never fetched.
                            Single.just(fight)
                        }
                    }.applySingleSchedulers(schedulerProvider)

}
