/*
 * Drives an event overview tab from two inputs, the event id and its FeedState, both pushed by
 * load. Three pipelines combine these inputs. One loads event details into the fight card, one
 * forwards a loading or selection result, and one fetches a promo for competitions only. Each
 * helper receives this view model and works through its use cases and LiveData. A separate
 * preference stream reports whether the fighter-info note is still shown.
 */
package com.ralvilia.event.eventoverview

import androidx.lifecycle.LiveData
import app.ui.toLiveData
import app.ui.common.Resource
import app.common.model.FeedState
import app.common.model.PromoState
import app.common.model.TicketEntity
import app.domain.usecase.EventDetailsDependencies
import app.domain.usecase.EventListUseCase
import app.domain.usecase.FightScreenUseCase
import app.domain.usecase.PreferencesHolder
import app.eventoverview.CompetitionFightsMapper
import app.eventoverview.EmptyStateErrorConsumer
import app.eventoverview.ErrorLogConsumer
import app.eventoverview.ErrorReporter
import app.eventoverview.EventDetailsMapper
import app.eventoverview.FightCardStateConsumer
import app.eventoverview.IdCompetitionCombiner
import app.eventoverview.IdCompetitionZipper
import app.eventoverview.IsCompetitionPredicate
import app.core.event.overview.LoadingStateCombiner
import app.core.event.overview.LoadingStateMapper
import app.eventoverview.PromoConsumer
import app.eventoverview.PromoFetchMapper
import app.eventoverview.SelectionForwarder
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import androidx.lifecycle.MutableLiveData
import app.common.rx.subscribeAppResult

class EventOverviewViewModel(
    getFightCardUseCase: EventDetailsDependencies,
    getEventTicketUseCase: EventListUseCase,
    infoUseCase: PreferencesHolder,
    predictorUseCase: FightScreenUseCase
) : BaseViewModel<Resource<List<Any>>>() {

    /**
     * These use cases are public, and the helpers given `this` in init work with this view model.
     */
    val fightCardUseCase = getFightCardUseCase
    val eventTicketUseCase = getEventTicketUseCase
    private val infoUseCase = infoUseCase
    val predictorUseCase = predictorUseCase

    /**
     * Neither subject has an initial value, so none of the pipelines emits before load is called.
     */
    private val idSubject = BehaviorSubject.create<Long>()
    private val competitionSubject = BehaviorSubject.create<FeedState>()

    val fightCardState: MutableLiveData<TicketEntity> = MutableLiveData()
    val infoState: MutableLiveData<PromoState> = MutableLiveData()
    /**
     * This is the same object as infoState, exposed read-only.
     */
    val infoLiveData = infoState as LiveData<PromoState>
    /**
     * LATEST keeps only the newest preference value when the observer falls behind.
     */
    val hasFighterInfo = infoUseCase.preferencesRepository.isSubscribed("fighterInfo").toLiveData(BackpressureStrategy.LATEST)

    init {
        // switchMapSingle drops a pending details request when a new (id, competition) pair
        // arrives. Only the latest event's details reach FightCardStateConsumer.
        addToComposite(Observable.combineLatest(
                idSubject,
                competitionSubject,
                IdCompetitionZipper
        )
                .switchMapSingle(EventDetailsMapper(this))
                .subscribe(FightCardStateConsumer(this), EmptyStateErrorConsumer(this)))

        // This pipeline runs on the same inputs as the one above but subscribes on its own, so the
        // two requests are independent.
        addToComposite(subscribeAppResult(Observable.combineLatest(
                idSubject,
                competitionSubject,
                LoadingStateCombiner
        )
                .switchMapSingle(LoadingStateMapper(this)),
                SelectionForwarder(this),
                ErrorReporter))

        // The predicate drops pairs before any request is made. After that, switchMap keeps only
        // the promo stream for the newest pair.
        addToComposite(Observable.combineLatest(
                idSubject,
                competitionSubject,
                IdCompetitionCombiner
        ).filter(IsCompetitionPredicate)
                .switchMapSingle(CompetitionFightsMapper(this))
                .switchMap(PromoFetchMapper(this))
                .subscribe(PromoConsumer(this), ErrorLogConsumer))
    }

    /**
     * Pushes the event the tab shows; each pipeline above starts from these two values.
     */
    fun load(eventId: Long, competition: FeedState) {
        // The id is pushed before the competition. On a later call, the pipelines can briefly see
        // the new id with the old competition, and switchMap discards that stale request.
        idSubject.onNext(eventId)
        competitionSubject.onNext(competition)
    }

    /**
     * Dismisses the fighter-info note for good: the "fighterInfo" preference turns false, and
     * hasFighterInfo follows it.
     */
    fun hideFighterInfo() {
        // The subscription has no error handler. Its disposable joins the composite like those in
        // init.
        addToComposite(infoUseCase.preferencesRepository.setSubscribed("fighterInfo", false).subscribe())
    }
}
