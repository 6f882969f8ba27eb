/*
 * Builds a Single list of fights for an (id, FeedState) pair. Each fight from the event details
 * goes through FighterNameMapper and is then resolved through observeFightStatus.
 */
package app.eventresults

import app.common.model.FeedState
import app.common.model.FightEntity
import com.ralvilia.event.eventresults.EventResultsViewModel
import app.common.rx.applySingleSchedulers
import io.reactivex.Single
import io.reactivex.functions.Function
import app.domain.usecase.FighterNameMapper

class CompetitionLoader(private val viewModel: EventResultsViewModel) :
    Function<Pair<Long, FeedState>, Single<List<FightEntity>>> {
    override fun apply(entity: Pair<Long, FeedState>): Single<List<FightEntity>> {
        // A failing details load becomes an empty list, so the Single succeeds with no fights.
        // Errors from observeFightStatus are not caught and still fail the Single.
        val useCase = viewModel.fightCardWithResultsUseCase
        val competition = entity.second
        val id = entity.first
        // Loads the event's fights one after another and collects them into a single list
        val fights = useCase.getEventDetailsUseCase(competition, id)
            .toObservable()
            .map(FighterNameMapper)
            .onErrorReturn { emptyList() }
            .flatMapIterable { it }
            .concatMapSingle { useCase.observeFightStatus(competition, id, it) }
            .toList()
        // Schedulers are applied before the Single is passed through addToLoadingState.
        return viewModel.addToLoadingState(fights.applySingleSchedulers(useCase.schedulerProvider))
    }
}
