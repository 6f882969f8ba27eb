/*
 * Turns each combined triple into a fight request wrapped by addToLoadingState2.
 */
package app.di.stickers

import app.common.model.FeedState
import app.common.model.FightEntity
import com.ralvilia.renbefen.stickers.RenbeFenStickersViewModel
import app.common.base.Result
import io.reactivex.Single
import io.reactivex.functions.Function

class StickersRequestMapper(
    private val viewModel: RenbeFenStickersViewModel,
) : Function<Triple<Long, Long, FeedState>, Single<Result<FightEntity>>> {

    /**
     * The argument order changes: the FeedState goes first, then the two Longs in triple order.
     * For example, (7, 42, s) becomes getFights(s, 7, 42).
     */
    override fun apply(triple: Triple<Long, Long, FeedState>) =
        viewModel.addToLoadingState2(
            viewModel.getFightUseCase.getFights(triple.third, triple.first, triple.second)
        )
}
