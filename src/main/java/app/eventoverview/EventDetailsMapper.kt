/*
 * Loads an event's fights as one Single list: the use case result goes through FighterNameMapper,
 * is flattened into single fights, each passed through FightFightersMapper, then gathered, given
 * schedulers and wrapped with the view model's loading handling.
 */
package app.eventoverview

import app.common.model.FeedState
import app.domain.usecase.FightFightersMapper
import app.domain.usecase.FighterNameMapper
import app.domain.usecase.ListIdentityMapper
import com.ralvilia.event.eventoverview.EventOverviewViewModel
import app.common.model.FightEntity
import app.common.rx.applySingleSchedulers
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.functions.ObjectHelper

class EventDetailsMapper(private val viewModel: EventOverviewViewModel) : Function<Any, Single<List<FightEntity>>> {
    override fun apply(t: Any) = with(t as Pair<Long, FeedState>) {
        val useCase = viewModel.fightCardUseCase
        // The use case takes (feed state, id), the reverse of the pair order; flatMap may
        // interleave its inner results, so list order can differ from the use case's.
        val fights = useCase.getEventDetailsUseCase(second, first).toObservable().map(FighterNameMapper).flatMapIterable { it }
            .flatMap(FightFightersMapper(useCase))
        // collect the mapped fights into one list
        ObjectHelper.verifyPositive(16, "capacityHint")
        viewModel.withLoading(applySingleSchedulers(fights.toList(16), useCase.schedulerProvider))
    }
}
