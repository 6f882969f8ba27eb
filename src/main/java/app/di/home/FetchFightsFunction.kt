package app.di.home

import app.common.base.Failure
import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FeedState
import app.common.model.FighterActionState
import com.ralvilia.main.home.HomeViewModel
import io.reactivex.Single
import io.reactivex.functions.Function
import org.joda.time.DateTime

class FetchFightsFunction(private val viewModel: HomeViewModel) :
    Function<Any, Single<Result<EventEntity>>> {

    /**
     * The input is ignored; this year's events are requested and the first one in progress is
     * passed on. With none in progress the result is an Error.
     */
    override fun apply(any: Any): Single<Result<EventEntity>> =
        viewModel.liveEventUseCase.getEventsUseCase
            .getEvents(FeedState.Empty, DateTime.now().year)
            .map { result ->
                when (result) {
                    is Result.Success ->
                        result.value.firstOrNull { it.state is FighterActionState.ActionSuccess }
                            ?.let { Result.Success(it) }
                            ?: Result.Error(Failure.TimeoutFailure(Exception("No live event!")))
                    is Result.Error -> Result.Error(result.error)
                }
            }

}
