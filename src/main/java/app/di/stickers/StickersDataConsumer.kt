/*
 * Rx Consumer that writes each loaded StickersEntity straight into the view model's stickers
 * value, so that observers of that value see every emission.
 */
package app.di.stickers

import app.common.model.StickersEntity
import com.ralvilia.renbefen.stickers.RenbeFenStickersViewModel
import io.reactivex.functions.Consumer

class StickersDataConsumer(
    private val viewModel: RenbeFenStickersViewModel,
) : Consumer<StickersEntity> {

    override fun accept(stickersEntity: StickersEntity) {
        viewModel.stickers.value = stickersEntity
    }
}
