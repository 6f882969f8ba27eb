/*
 * Asks the repository for fight ratings for an id pair and hands that call, with the scheduler
 * provider, to x.u.z.c.d.
 */
package app.di.ratings

import com.ralvilia.renbefen.ratings.RatingsViewModel
import io.reactivex.functions.Function

class RatingsFlowMapper(
    private val viewModel: RatingsViewModel
) : Function<Pair<Long, Long>, Any> {
    /**
     * The pair's second element is passed as the first argument.
     */
    override fun apply(it: Pair<Long, Long>) =
        x.u.z.c.d(
            viewModel.renbeFenUseCase.renbeFenRepository.getFightRatings(
                it.second,
                it.first
            ),
            viewModel.renbeFenUseCase.schedulerProvider
        )
}
