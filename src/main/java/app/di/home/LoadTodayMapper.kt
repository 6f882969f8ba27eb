package app.di.home

import app.common.model.FeedState
import com.ralvilia.main.home.HomeViewModel
import io.reactivex.functions.Function
import org.joda.time.DateTime

class LoadTodayMapper(private val viewModel: HomeViewModel) : Function<Any, Any> {

    /**
     * The input is ignored; details are requested from DateTime.now() and registered through
     * addToLoadingState.
     */
    override fun apply(any: Any) =
        viewModel.addToLoadingState(
            viewModel.upcomingEventUseCase.getEventDetails(
                FeedState.Empty,
                DateTime.now().x()
            )
        )

}
