/*
 * Maps each trigger pair to the repository's stickers Single. The Single runs on the use case's
 * schedulers and is passed through the view model's addToLoadingState2.
 */
package app.di.stickers

import app.common.model.StickersEntity
import com.ralvilia.renbefen.stickers.RenbeFenStickersViewModel
import app.common.rx.applySingleSchedulers
import io.reactivex.Single
import io.reactivex.functions.Function

class StickersLoadMapper(
    private val viewModel: RenbeFenStickersViewModel,
) : Function<Pair<Long, Long>, Single<StickersEntity>> {

    /**
     * Neither value in args is used, so each input makes the same getStickers call.
     */
    override fun apply(args: Pair<Long, Long>) =
        viewModel.addToLoadingState2(
            viewModel.renbeFenUseCase.renbeFenRepository.getStickers()
                .applySingleSchedulers(viewModel.renbeFenUseCase.schedulerProvider)
        )
}
