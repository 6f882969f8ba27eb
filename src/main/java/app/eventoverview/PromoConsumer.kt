package app.eventoverview

import app.common.model.PromoState
import com.ralvilia.event.eventoverview.EventOverviewViewModel

/**
 * The input must be a PromoState. It is published to infoState unchanged.
 */
class PromoConsumer(private val viewModel: EventOverviewViewModel) : a0.c.y.f<Any> {
    override fun d(t: Any) = viewModel.infoState.j(t as PromoState)
}
