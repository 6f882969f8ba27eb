/*
 * Posts each fight it receives to the ratings view model's state as Resource.Success.
 */
package app.di.ratings

import app.common.model.FightEntity
import app.ui.common.Resource
import com.ralvilia.renbefen.ratings.RatingsViewModel

class RatingsEventPublisher(
    private val viewModel: RatingsViewModel
) : (FightEntity) -> Unit {
    override fun invoke(fight: FightEntity) {
        viewModel.state.postValue(Resource.Success(fight))
    }
}
