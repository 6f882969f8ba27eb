/*
 * Turns a combined (id, id, feed state) triple into the view model's fight request, wrapped by
 * addToLoadingState2.
 */
package app.di.landing

import app.common.model.FeedState
import com.ralvilia.renbefen.landing.RenbeFenLandingViewModel
import app.common.base.Result
import app.common.model.FightEntity
import io.reactivex.Single
import io.reactivex.functions.Function

class FightRatingMapper(
    private val viewModel: RenbeFenLandingViewModel
) : Function<Triple<Long, Long, FeedState>, Single<Result<FightEntity>>> {
    /**
     * The arguments are reordered: the feed state goes first, then the triple's first and second
     * ids.
     */
    override fun apply(it: Triple<Long, Long, FeedState>) =
        viewModel.addToLoadingState2(
            viewModel.getFightUseCase.getFights(
                it.third,
                it.first,
                it.second
            )
        )
}
