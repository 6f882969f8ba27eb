/*
 * Builds a list of athletes, one for each weight class's first-listed fighter. It flattens the
 * rankings, fetches each athlete and runs on the provider's schedulers.
 */
package app.domain.usecase

import app.common.base.Result
import app.common.base.Streams
import app.common.contract.AthleteRepository
import app.common.contract.RankingRepository
import app.common.model.AthleteEntity
import app.common.rx.applySingleSchedulers
import app.common.rx.flatMapSuccess
import app.common.rx.mapSuccess
import io.reactivex.Single

class RankingsUseCase(private val rankingsRepository: RankingRepository,
                      private val athleteRepository: AthleteRepository,
                      private val schedulerProvider: Streams) {
    /**
     * All athlete lookups are zipped into one list. Failed lookups are dropped by
     * SuccessfulResultsFilter, so the list can be shorter than the number of classes.
     */
    fun getRankings(): Single<Result<List<AthleteEntity>>> =
        rankingsRepository.getRankings()
                .mapSuccess(RankingsFlattener)
                .flatMapSuccess { rankings -> rankings
                        .map { ranking -> athleteRepository.getAthlete(ranking.fighterId) }
                        .let { result -> Single.zip(result, ArrayToListMapper) }
                        .map(SuccessfulResultsFilter)
                } .applySingleSchedulers(schedulerProvider)
}
