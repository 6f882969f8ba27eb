package app.domain.usecase

import app.common.base.Failure
import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FeedState
import app.common.model.FighterActionState
import app.common.util.isWithinOneWeek
import io.reactivex.Single
import io.reactivex.functions.Function

class GetMainEventUseCase(private val getEventsUseCase: GetEventsUseCase) {
    fun getMainEvent(feedState: FeedState, page: Int) : Single<Result<EventEntity>> {
        return getEventsUseCase.getEvents(feedState, page)
            .map(MainEventMapper)
    }

    /**
     * Picks the main event from a single page of events.
     */
    object MainEventMapper : Function<Result<List<EventEntity>>, Result<EventEntity>> {
        override fun apply(eventsPage: Result<List<EventEntity>>) : Result<EventEntity> {
            // Earliest matching event, skipping Contender Series cards
            return if (eventsPage is Result.Success) {
                // Only events in the loading state that start within a week are considered.
                // Sorting makes firstOrNull() pick the earliest of them; with none, an error result.
                Result.Success(
                    eventsPage.value
                        .filter { (it.state is FighterActionState.ActionLoading) }
                        .filter { it.startDate.isWithinOneWeek() }
                        .filter { !it.name.startsWith("Dana White's Contender Series", ignoreCase = true) }
                        .sortedWith(FightDateComparator())
                        .firstOrNull() ?: return Result.Error(Failure.TimeoutFailure(Exception("No event to be used!")))
                )
            } else {
                // A page that is not a Success is passed on as its original error.
                Result.Error((eventsPage as Result.Error).error)
            }
        }
    }
}
