package app.di.home

import app.common.model.FeedState
import com.ralvilia.main.home.HomeViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class LoadFighterMapper(private val viewModel: HomeViewModel) : Function<Any, Observable<*>> {

    /**
     * The input is ignored; every emission starts a new ratings load from an empty feed state.
     */
    override fun apply(any: Any) =
        viewModel.renbeFenUseCase.loadCompetitionRatings(
            FeedState.Empty,
            null
        )

}
