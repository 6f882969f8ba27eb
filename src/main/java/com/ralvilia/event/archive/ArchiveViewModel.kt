/*
 * Loads the events for a selected year and publishes them as a Resource state. Each emission from
 * yearSubject or refreshSubject, once a year exists, starts a new load through switchMapSingle,
 * which drops any load still running. Results are sorted with EventComparator and become Empty or
 * Success. Failures are logged and recorded to Crashlytics, then become Idle for network failures
 * or Error otherwise.
 */
package com.ralvilia.event.archive

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import com.ralvilia.ufcmma.base.BaseViewModel
import app.common.base.Failure
import app.common.model.EventEntity
import app.common.model.FeedState
import app.domain.usecase.GetEventsUseCase
import app.common.rx.subscribeAppResult
import app.di.archive.EventComparator
import app.ui.common.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import io.reactivex.functions.BiFunction

class ArchiveViewModel(private val getEventsUseCase: GetEventsUseCase) :
    BaseViewModel<Resource<List<EventEntity>>>() {
    /**
     * Has a starting value so combineLatest can emit as soon as the first year arrives.
     * yearSubject has none, so nothing loads before a year is set.
     */
    private val refreshSubject = BehaviorSubject.createDefault(Any())
    val yearSubject = BehaviorSubject.create<Int>()

    /**
     * Set to true by a pull to refresh (ArchiveStateObserver): each value set emits on
     * refreshSubject, so the year's events load again.
     */
    val viewShown = object : MutableLiveData<Boolean>() {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            refreshSubject.onNext(Any())
        }
    }

    init {
        val observable = Observable.combineLatest(
            refreshSubject,
            yearSubject,
            SelectedYearCombiner
        ).switchMapSingle { year ->
            getEventsUseCase.getEvents(FeedState.Empty, year).addToLoadingState()
        }

        addToComposite(subscribeAppResult(observable, ::success) { failure ->
            Timber.e(failure.throwable)
            FirebaseCrashlytics.getInstance().recordException(failure.throwable)
            // A network failure shows the no-internet view instead of an error snackbar.
            state.value =
                if (failure is Failure.NetworkFailure) Resource.Idle()
                else Resource.Error(errorMessageRes(failure))
        })
    }

    // Passes on the selected year whenever either the refresh or the year source emits
    object SelectedYearCombiner : BiFunction<Any, Int, Int> {
        override fun apply(t1: Any, t2: Int): Int {
            return t2
        }
    }

    private fun success(events: List<EventEntity>) {
        // Orders the events with EventComparator before the state decides between Empty and
        // Success.
        val eventList = events.sortedWith(EventComparator()).toList()
        if (eventList.isEmpty()) {
            state.value = Resource.Empty()
        } else if (eventList.isNotEmpty()) {
            state.value = Resource.Success(eventList)
        }
    }
}
