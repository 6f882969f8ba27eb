package app.domain.usecase

import app.common.base.Result
import app.common.base.Streams
import app.common.contract.AthleteRepository
import app.common.model.FightEntity
import io.reactivex.Single
import io.reactivex.functions.Function
import app.common.rx.applySingleSchedulers
import app.common.rx.flatMapSuccess

/**
 * Use case to interface with the [AthleteRepository] so as to load athletes details
 * @property athleteRepository Instance of the [AthleteRepository] used to interface
 * the data layer
 */
class AthleteFightsUseCase(
    private val getFightDetailsWithResultUseCase: FightDataSources,
    private val athleteRepository: AthleteRepository,
    private val schedulerProvider: Streams,
) {
    /**
     * Returns the given athlete's fights
     *
     * @param athleteId ID of the athlete to load fight information
     * @param limit Maximum number of fights to load
     * @return Single emitting the Fights of the given athlete
     */
    fun getAthleteFights(
        athleteId: Long,
        limit: Int = 5
    ): Single<Result<List<FightEntity>>> {
        // Errors from the repository skip the per-fight loading and pass through unchanged.
        return athleteRepository.getAthleteFights(athleteId)
            .flatMapSuccess { list ->
                val singles = list.filterNot {
                    // Entries with both IDs equal to -1 are skipped before the limit is applied.
                    // For example, 7 entries with 2 such entries and limit 5 load 5 fights.
                    it.eventId == -1L && it.fightId == -1L
                }.take(limit).map { item ->
                    getFightDetailsWithResultUseCase.fightRepository.getFightStats(
                        item.competition,
                        item.eventId,
                        item.fightId
                    ).flatMap(
                        FightDetailsMapper(
                            getFightDetailsWithResultUseCase,
                            item.competition,
                            item.eventId
                        )
                    ).applySingleSchedulers(getFightDetailsWithResultUseCase.schedulerProvider)
                        .filter(SuccessPredicate)
                        .map(SuccessToFightMapper)
                        .toSingle()
                }
                // Zip keeps the list order. One failed fight load fails the whole result, because
                // toSingle errors on an empty Maybe. An empty list maps to an empty
                // fight list.
                if (singles.isEmpty()) Single.fromCallable { FighterListMapper.apply(emptyArray<Any>()) }
                else Single.zip(singles, FighterListMapper)
            }
            .map(PassThroughMapper)
            .applySingleSchedulers(schedulerProvider)
    }

    /**
     * The cast is unchecked. It only relabels the Result type; the list is not checked at runtime.
     */
    private object PassThroughMapper : Function<Result<*>, Result<List<FightEntity>>> {
        override fun apply(t: Result<*>): Result<List<FightEntity>> = t as Result<List<FightEntity>>
    }
}
