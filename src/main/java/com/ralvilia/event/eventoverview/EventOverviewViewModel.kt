package com.ralvilia.event.eventoverview

import androidx.lifecycle.LiveData
import app.core.common.ImageLoader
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
import app.core.event.overview.ErrorReporter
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
import x.p.p
import x.u.navigationui.c

/**
 * Runs three pipelines on the same id and competition subjects, so a change to either value reruns
 * all of them.
 */
class EventOverviewViewModel(
    getFightCardUseCase: EventDetailsDependencies,
    getEventTicketUseCase: EventListUseCase,
    infoUseCase: PreferencesHolder,
    predictorUseCase: FightScreenUseCase
) : BaseViewModel<Resource<List<Any>>>() {

    private val fightCardUseCase = getFightCardUseCase
    private val eventTicketUseCase = getEventTicketUseCase
    private val infoUseCase = infoUseCase
    private val predictorUseCase = predictorUseCase

    /**
     * combineLatest emits nothing until both subjects hold a value, so no pipeline starts before
     * an id and a competition are both pushed. A BehaviorSubject keeps its last value, so a later
     * change to one is paired with the current value of the other.
     */
    private val idSubject = BehaviorSubject.create<Long>()
    private val competitionSubject = BehaviorSubject.create<FeedState>()

    private val fightCardState: p<TicketEntity> = p()
    private val infoState: p<PromoState> = p()
    /**
     * Observers get this read-only view, and updates go through infoState.
     */
    val infoLiveData = infoState as LiveData<PromoState>
    /**
     * LATEST keeps only the newest info value if the observer falls behind.
     */
    val hasFighterInfo = ImageLoader.toLiveData(infoUseCase.infoRepository.observeInfo("fighterInfo"), BackpressureStrategy.LATEST)

    init {
        addToComposite(Observable.combineLatest(
                idSubject,
                competitionSubject,
                IdCompetitionZipper.INSTANCE
        )
                .p(EventDetailsMapper(this))
                .subscribe(FightCardStateConsumer(this), EmptyStateErrorConsumer(this)))

        addToComposite(c.w(Observable.combineLatest(
                idSubject,
                competitionSubject,
                LoadingStateCombiner.INSTANCE
        )
                .p(LoadingStateMapper(this)),
                SelectionForwarder(this),
                ErrorReporter.INSTANCE))

        addToComposite(Observable.combineLatest(
                idSubject,
                competitionSubject,
                IdCompetitionCombiner.INSTANCE
        ).n(IsCompetitionPredicate.INSTANCE)
                .p(CompetitionFightsMapper(this))
                .x(PromoFetchMapper(this))
                .subscribe(PromoConsumer(this), ErrorLogConsumer.INSTANCE))
    }
}
