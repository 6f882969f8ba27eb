package app.eventoverview

import app.ui.common.Resource
import com.ralvilia.event.eventoverview.EventOverviewViewModel

/**
 * Any error is reported to both sinks, and then the screen shows Empty.
 */
class EmptyStateErrorConsumer(private val viewModel: EventOverviewViewModel) : a0.c.y.f<Any> {
    override fun d(t: Any) {
        with(t as Throwable) {
            i0.a.a.d_5.b(this)
            d.j.c.k.d_2.a().b(this)
            viewModel.state.j(Resource.Empty())
        }
    }
}
