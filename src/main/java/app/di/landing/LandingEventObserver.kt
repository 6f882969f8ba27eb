/*
 * Success callback for the landing screen that posts each fight it receives, wrapped in
 * Resource.Success, to the view model's state.
 */
package app.di.landing

import app.common.model.FightEntity
import app.ui.common.Resource
import com.ralvilia.renbefen.landing.RenbeFenLandingViewModel

class LandingEventObserver(
    private val viewModel: RenbeFenLandingViewModel
) : (FightEntity) -> Unit {
    override fun invoke(fight: FightEntity) {
        viewModel.state.postValue(Resource.Success(fight))
    }
}
