package app.di.home

import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FeedState
import com.ralvilia.main.home.HomeViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class HomeEventsMapper(private val viewModel: HomeViewModel) :
    Function<Any, Single<Result<EventEntity>>> {

    /**
     * The input is ignored; with no event id the use case picks the upcoming event.
     */
    override fun apply(any: Any): Single<Result<EventEntity>> =
        viewModel.predictorUseCase.getEventDetailsOrUpcoming(FeedState.Empty, null)

}
