/*
 * Writes each emitted PromoState into the view model's infoState; the cast assumes PromoState
 * input.
 */
package app.eventoverview

import app.common.model.PromoState
import com.ralvilia.event.eventoverview.EventOverviewViewModel
import io.reactivex.functions.Consumer

class PromoConsumer(private val viewModel: EventOverviewViewModel) : Consumer<Any> {
    override fun accept(t: Any) = viewModel.infoState.setValue(t as PromoState)
}
