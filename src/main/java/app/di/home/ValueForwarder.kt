/*
 * Writes each emitted promo state unchanged into liveEventData, with no check for empty or
 * repeated values.
 */
package app.di.home

import app.common.model.PromoState
import com.ralvilia.main.home.HomeViewModel
import io.reactivex.functions.Consumer

class ValueForwarder(private val viewModel: HomeViewModel) : Consumer<PromoState> {

    override fun accept(featuredSet: PromoState) {
        viewModel.liveEventData.value = featuredSet
    }

}
