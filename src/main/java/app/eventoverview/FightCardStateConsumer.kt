/*
 * Turns a fight list into screen state: Empty when the list is empty, otherwise Success with
 * fights sorted by number, grouped by segment, and each segment object followed by its fights.
 */
package app.eventoverview

import app.ui.common.Resource
import app.common.model.FightCardSegment
import app.common.model.FightEntity
import com.ralvilia.event.eventoverview.EventOverviewViewModel
import io.reactivex.functions.Consumer

class FightCardStateConsumer(private val viewModel: EventOverviewViewModel) : Consumer<Any> {
    override fun accept(t: Any) = with(t as List<Any>) {
        viewModel.state.setValue(
            if (isEmpty()) Resource.Empty()
            else Resource.Success(mutableListOf<Any>().apply {
                // groupBy keeps first-seen key order, so segments follow their lowest fight
                // number.
                this@with.map { it as FightEntity }
                    .sortedWith(OrderComparator())
                    .groupBy({ it.fightCardSegment }, { it })
                    .forEach { entry ->
                        (entry as Map.Entry<FightCardSegment, List<FightEntity>>).let { add(it.key); addAll(it.value) }
                    }
            })
        )
    }
}
