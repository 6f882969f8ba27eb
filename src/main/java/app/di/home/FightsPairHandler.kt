package app.di.home

import app.common.model.EventEntity
import com.ralvilia.main.home.HomeViewModel

class FightsPairHandler(private val viewModel: HomeViewModel) : (EventEntity) -> Unit {

    /**
     * Each live event replaces the value in secondaryFeatureState.
     */
    override fun invoke(event: EventEntity) {
        viewModel.secondaryFeatureState.value = event
    }

}
