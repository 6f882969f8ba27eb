/*
 * Ignores its input and asks renbeFenUseCase for competition ratings, starting from an empty feed
 * state and passing null as the second argument.
 */
package app.di.home

import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FeedState
import com.ralvilia.main.home.HomeViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class LoadFighterMapper(private val viewModel: HomeViewModel) : Function<Any, Single<Result<EventEntity>>> {

    override fun apply(any: Any) =
        viewModel.renbeFenUseCase.loadCompetitionRatings(
            FeedState.Empty,
            null
        )

}
