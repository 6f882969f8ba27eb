/*
 * Fetches getMyRating for an id pair, passing the pair's second element and then its first, hands
 * it with the scheduler provider to x.u.z.c.e, and wraps the result with addToLoadingState2.
 */
package app.di.ratings

import com.ralvilia.renbefen.ratings.RatingsViewModel
import io.reactivex.functions.Function

class RatingsLiveDataMapper(
    private val viewModel: RatingsViewModel
) : Function<Pair<Long, Long>, Any> {
    override fun apply(it: Pair<Long, Long>) =
        viewModel.addToLoadingState2(
            x.u.z.c.e(
                viewModel.renbeFenUseCase.renbeFenRepository.getMyRating(
                    it.second,
                    it.first
                ),
                viewModel.renbeFenUseCase.schedulerProvider
            )
        )
}
