/*
 * Maps an (id, id, feed state) triple to getFightUseCase.execute, called with the feed state first
 * and then both ids in triple order, and wraps the call with addToLoadingState2.
 */
package app.di.ratings

import app.common.model.FeedState
import com.ralvilia.renbefen.ratings.RatingsViewModel
import io.reactivex.functions.Function

class RatingsFetcher(
    private val viewModel: RatingsViewModel
) : Function<Triple<Long, Long, FeedState>, Any> {
    override fun apply(it: Triple<Long, Long, FeedState>) =
        viewModel.addToLoadingState2(
            viewModel.getFightUseCase.execute(
                it.third,
                it.first,
                it.second
            )
        )
}
