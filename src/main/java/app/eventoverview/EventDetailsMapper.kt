package app.eventoverview

import app.common.model.FeedState
import app.domain.usecase.FightFightersMapper
import app.domain.usecase.FighterNameMapper
import app.domain.usecase.ListIdentityMapper
import com.ralvilia.event.eventoverview.EventOverviewViewModel

/**
 * The input must be a Pair<Long, FeedState>. The use case takes the FeedState first and the id
 * second, the reverse of the pair's order.
 */
class EventDetailsMapper(private val viewModel: EventOverviewViewModel) : a0.c.y.i<Any, Any> {
    override fun apply(t: Any) = with(t as Pair<Long, FeedState>) {
        val useCase = viewModel.fightCardUseCase
        val fights = a0.c.z.e.e.p(useCase.getEventDetailsUseCase(second, first).o().r(FighterNameMapper), ListIdentityMapper)
            .o(FightFightersMapper(useCase))
        // collect the mapped fights into one list
        a0.c.z.b.b.a(16, "capacityHint")
        // This 16 matches the value checked just above. It is passed with the mapped fights so
        // they are collected into a single list.
        viewModel.withLoading(x.u.z.c.e(a0.c.z.e.e.j0(fights, 16), useCase.schedulerProvider))
    }
}
