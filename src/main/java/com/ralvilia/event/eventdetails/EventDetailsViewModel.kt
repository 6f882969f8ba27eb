/*
 * Loads one event's details, and then its venue, from the id and competition fed in by the screen.
 * combineLatest waits until both subjects hold a value and then re-emits whenever either receives
 * one. switchMapSingle keeps only the newest details request. Each loaded event starts a separate
 * venue request, and the main subscription turns results into Resource states. Both subscriptions
 * are registered with addDisposable.
 */
package com.ralvilia.event.eventdetails

import androidx.lifecycle.MutableLiveData
import app.common.base.Failure
import app.common.model.FeedState as CompetitionEntity
import app.common.model.EventEntity
import app.common.model.VenueEntity
import app.domain.usecase.EventDetailsUseCase as GetEventDetailsUseCase
import app.domain.usecase.VenueDependencies
import app.common.util.ResultObserver
import app.common.rx.applySingleSchedulers
import app.common.rx.doOnUfcNext
import app.common.rx.subscribeUfcResult
import app.core.event.details.VenueErrorHandler
import app.core.event.details.VenueSuccessHandler
import app.ui.common.Resource
import com.ralvilia.ufcmma.base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class EventDetailsViewModel(
        val getEventDetailsUseCase: GetEventDetailsUseCase,
        val getVenueUseCase: VenueDependencies
) : BaseViewModel<Resource<EventEntity>>() {

    /**
     * BehaviorSubjects keep their latest value, so the values sent by the fragment still pair up
     * whichever arrives first.
     */
    val eventIdSubject = BehaviorSubject.create<Long>()
    val competitionSubject = BehaviorSubject.create<CompetitionEntity>()
    val venueLiveData = MutableLiveData<VenueEntity>()

    init {
        val detailsObservable = Observable.combineLatest(eventIdSubject,
                competitionSubject, BiFunction<Long, CompetitionEntity, Pair<Long, CompetitionEntity>> {
            eventId, competition -> Pair(eventId, competition)
        })
                .switchMapSingle { getEventDetailsUseCase.getEventDetails(it.second, it.first) }
        val disposable = detailsObservable
                .doOnUfcNext {
                    val competition = it.competition
                    val venueId = it.venueId
                    // The venue is fetched with the competition and venueId of the event just
                    // received, on the schedulers from the venue dependencies.
                    val venueSingle = getVenueUseCase.venueRepository.getVenue(competition, venueId)
                            .applySingleSchedulers(getVenueUseCase.schedulerProvider)
                    val resultObserver = ResultObserver(VenueSuccessHandler(this), VenueErrorHandler)
                    venueSingle.toObservable().subscribe(resultObserver)
                    // The observer is registered so the venue request is disposed along with the
                    // rest of the view model's subscriptions.
                    addDisposable(resultObserver)
                }
                .subscribeUfcResult({ state.value = Resource.Success(it) },
                {
                    Timber.e(it.throwable)
                    FirebaseCrashlytics.getInstance().recordException(it.throwable)
                    // A network failure becomes Idle, which the screen shows as no internet. Every
                    // other failure becomes Empty.
                    state.value = when(it) {
                        is Failure.NetworkFailure -> Resource.Idle()
                        else -> Resource.Empty()
                    }
                })
        addDisposable(disposable)
    }
}
