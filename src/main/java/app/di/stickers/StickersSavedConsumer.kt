/*
 * BiConsumer for a save result that casts the result to Boolean? and hands it to saved.j; the
 * error argument is not read.
 */
package app.di.stickers

import com.ralvilia.renbefen.stickers.RenbeFenStickersViewModel
import io.reactivex.functions.BiConsumer

class StickersSavedConsumer<T1, T2>(
    private val viewModel: RenbeFenStickersViewModel,
) : BiConsumer<T1, T2> {

    override fun accept(result: T1, error: T2) {
        viewModel.saved.j(result as Boolean?)
    }
}
