/*
 * Ignores its input and requests the main event for the current year from an empty feed state,
 * passing it through addToLoadingState.
 */
package app.di.home

import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FeedState
import com.ralvilia.main.home.HomeViewModel
import io.reactivex.Single
import io.reactivex.functions.Function
import org.joda.time.DateTime

class LoadTodayMapper(private val viewModel: HomeViewModel) : Function<Any, Single<Result<EventEntity>>> {

    /**
     * DateTime.now() is read on every apply, so the year follows the device clock.
     */
    override fun apply(any: Any) =
        viewModel.addToLoadingState(
            viewModel.upcomingEventUseCase.getMainEvent(
                FeedState.Empty,
                DateTime.now().year
            )
        )

}
