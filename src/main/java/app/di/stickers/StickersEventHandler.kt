/*
 * Publishes a successfully loaded fight to the view model's state as Resource.Success, replacing
 * whatever state was there before.
 */
package app.di.stickers

import app.common.model.FightEntity
import app.ui.common.Resource
import com.ralvilia.renbefen.stickers.RenbeFenStickersViewModel

class StickersEventHandler(
    private val viewModel: RenbeFenStickersViewModel,
) : (FightEntity) -> Unit {

    override fun invoke(fight: FightEntity) {
        viewModel.state.value = Resource.Success(fight)
    }
}
