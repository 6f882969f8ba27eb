/*
 * Stores each event it receives as primaryFeatureState, replacing whatever value was there before.
 */
package app.di.home

import app.common.model.EventEntity
import com.ralvilia.main.home.HomeViewModel

class PostFighterDetails(private val viewModel: HomeViewModel) : (EventEntity) -> Unit {

    override fun invoke(event: EventEntity) {
        viewModel.primaryFeatureState.value = event
    }

}
