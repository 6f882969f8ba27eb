/*
 * Loads events for the current competition and year, merges them into a running list, and
 * publishes the filtered result as a Resource through state. One combineLatest joins three
 * sources: triggerSubject for refreshes, yearSubject set in onStart, and the filter from
 * filterUseCase. A new value from any of them restarts the load through switchMap, which drops a
 * fetch still in flight. Nothing loads until yearSubject has a value, because combineLatest waits
 * for all its sources. The fragment pushes ViewState actions in through bindActions.
 */
package com.ralvilia.main.events

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.base.CrashReportingObserver
import app.ui.common.Resource
import app.ui.common.ViewState
import app.common.base.Failure
import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FeedState
import app.common.model.FighterActionState
import app.common.model.FilterEntity
import app.domain.usecase.FilterUseCase
import app.domain.usecase.GetEventsUseCase
import com.ralvilia.ufcmma.base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTime
import timber.log.Timber

class EventsViewModel(
    private val getEventsUseCase: GetEventsUseCase,
    private val filterUseCase: FilterUseCase
) : BaseViewModel<Resource<List<EventEntity>>>() {

    /**
     * Competition of the last non-empty load, compared with the incoming competition to decide
     * whether the merged list must be reset.
     */
    private var lastFilter: FeedState? =
        null

    /**
     * Starts with a value so it never holds back combineLatest; each later value only forces the
     * combination to emit again.
     */
    private val triggerSubject =
        BehaviorSubject.createDefault(Any())


    /**
     * Has no initial value, so loading waits for the first onStart.
     */
    private val yearSubject =
        BehaviorSubject.create<Int>()

    // Events loaded so far; cleared when the competition changes
    private val events = mutableListOf<EventEntity>()

    /**
     * Set to true in onResume; the fragment shows the archive button while it is true.
     */
    val resumed =
        MutableLiveData<Boolean>()

    override fun onResume(owner: LifecycleOwner) {
        resumed.value = true
    }

    init {
        // switchMap pairs each fetch result with the FilterEntity that requested it, so onNext
        // filters by the same filter that chose the competition.
        addToComposite(
            Observable.combineLatest(
                triggerSubject,
                yearSubject,
                filterUseCase.getFilter(),
                FilterCombiner
            )
                .switchMap { result ->
                    getEventsUseCase.getEvents(result.first.competition, result.second)
                        .map { Pair(result.first, it) }
                        .toLoadingState()
                }
                .subscribeWith(object : CrashReportingObserver<Pair<FilterEntity, Result<List<EventEntity>>>>() {
                    override fun onNext(result: Pair<FilterEntity, Result<List<EventEntity>>>) {
                        val filter = result.first

                        when (val eventsResult = result.second) {
                            is Result.Success -> {

                                when {
                                    // An empty response publishes Empty and leaves both the merged
                                    // list and lastFilter unchanged.
                                    eventsResult.value.isEmpty() -> state.value =
                                        Resource.Empty()

                                    else -> {

                                        // On the first non-empty load lastFilter is null and the
                                        // list is still empty, so there is nothing to clear.
                                        if (lastFilter != null) {

                                            if (lastFilter != filter.competition) {
                                                events.clear()
                                            }
                                        }

                                        // Merges by id: new events are appended in ascending id
                                        // order, and a stored id keeps its stored copy. With
                                        // stored ids [1, 2] and a response of [3, 2], the sorted
                                        // order is [2, 3], 2 is skipped, and 3 is appended, giving
                                        // [1, 2, 3].
                                        eventsResult.value
                                            .sortedBy { it.id }
                                            .toList()
                                            .forEach { event ->

                                                val existsInMasterList = events
                                                    .any { storedEvent -> storedEvent.id == event.id }

                                                if (!existsInMasterList) {
                                                    events.add(event)
                                                }
                                            }

                                        // Keeps only the merged events whose state equals the
                                        // filter's state.
                                        val filtered = events.filter { fight ->
                                            fight.state == filter.state
                                        }

                                        // Nothing matches the "all" state, so every loaded event is shown
                                        state.value =
                                            when {
                                                // When nothing matches, ActionFailure gets a copy of
                                                // the whole merged list and any other state gets
                                                // Empty. The copy means later merges don't change a
                                                // list already handed to observers.
                                                filtered.isEmpty() && filter.state != FighterActionState.ActionFailure -> Resource.Empty()
                                                filtered.isEmpty() -> Resource.Success(events.toMutableList())
                                                else -> Resource.Success(filtered)
                                            }

                                        // Updated only after a successful non-empty merge.
                                        lastFilter = filter.competition
                                    }
                                }
                            }
                            is Result.Error -> {

                                // A network failure becomes Idle and is not reported. Any other
                                // failure is logged, sent to Crashlytics and turned into an Error
                                // that carries a message resource.
                                when (eventsResult.error) {

                                    is Failure.NetworkFailure -> state.value =
                                        Resource.Idle()

                                    else -> {

                                        Timber.e(eventsResult.error.throwable)
                                        FirebaseCrashlytics.getInstance().recordException(eventsResult.error.throwable)

                                        state.value =
                                            Resource.Error(errorMessageRes(eventsResult.error))
                                    }
                                }
                            }
                        }
                    }
                })
        )
    }

    /**
     * Each call adds another subscription, so binding the same stream twice would handle every
     * action twice.
     */
    fun bindActions(actionStream: Observable<ViewState>) {
        addToComposite(actionStream.subscribe { handleAction(it) })
    }

    private fun handleAction(action: ViewState) {
        when (action) {
            // A fresh object makes combineLatest emit again with the latest year and filter, so
            // the load repeats even when neither has changed.
            ViewState.Shown -> triggerSubject.onNext(Any())
            ViewState.Hidden -> {}
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // BehaviorSubject emits even an unchanged year, so every onStart reloads the events.
        yearSubject.onNext(DateTime.now().year)
    }

    /**
     * The trigger argument is ignored; it matters only because its emissions fire the combination.
     */
    private object FilterCombiner :
        Function3<Any, Int, FilterEntity, Pair<FilterEntity, Int>> {
        override fun apply(
            trigger: Any,
            year: Int,
            filter: FilterEntity
        ): Pair<FilterEntity, Int> {

            return Pair(
                filter,
                year
            )
        }
    }
}
