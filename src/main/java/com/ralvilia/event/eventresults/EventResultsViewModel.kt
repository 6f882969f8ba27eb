/*
 * Drives an event results tab through four pipelines built on a shared event id and FeedState. The
 * main pipeline also waits for resultsRefreshSubject, and loads competition data before pairing
 * and grouping results. A 30-second timer filtered by HasFinishedFightsFilter feeds
 * EventTrackingObserver. The other two pipelines filter by competition type and then load fight
 * cards for a secondary and a detail observer. A remote-config flag, read once at construction,
 * decides whether the secondary pipeline exists.
 */
package com.ralvilia.event.eventresults

import androidx.lifecycle.LiveData
import app.ui.toLiveData
import app.ui.common.Resource
import app.common.base.Streams
import app.common.model.FeedState
import app.common.model.PromoState
import app.common.model.RatingPromoState
import app.domain.usecase.FightScreenUseCase
import app.domain.usecase.FightUseCases
import app.domain.usecase.PreferencesHolder
import app.domain.usecase.PreferencesReader
import app.domain.usecase.RenbeFenUseCase
import app.eventresults.CompetitionFightsLoader
import app.eventresults.CompetitionIdPairer
import app.eventresults.CompetitionLoader
import app.eventresults.CompetitionRoundLoader
import app.eventresults.CompetitionTypeFilter
import app.eventresults.ErrorLogger
import app.eventresults.ErrorReporter
import app.eventresults.EventDetailsObserver
import app.eventresults.EventTrackingObserver
import app.eventresults.FightCardLoader
import app.eventresults.HasFinishedFightsFilter
import app.eventresults.IdCompetitionPairer
import app.eventresults.IdCompetitionTripleCombiner
import app.eventresults.LoadErrorHandler
import app.eventresults.ResultsGroupingObserver
import app.eventresults.ResultsPairing
import app.eventresults.SecondaryEventObserver
import app.eventresults.SecondaryFightCardLoader
import app.eventresults.SeriesCompetitionFilter
import com.ralvilia.ufcmma.base.BaseViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import androidx.lifecycle.MutableLiveData

class EventResultsViewModel(
    schedulerProvider: Streams,
    getFightCardWithResultsUseCase: FightUseCases,
    infoUseCase: PreferencesHolder,
    renbeFenUseCase: RenbeFenUseCase,
    showResultsUseCase: PreferencesReader,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    predictorUseCase: FightScreenUseCase
) : BaseViewModel<Resource<Pair<List<Any>, Boolean>>>() {

    private val schedulerProvider = schedulerProvider
    val fightCardWithResultsUseCase = getFightCardWithResultsUseCase
    private val infoUseCase = infoUseCase
    val renbeFenUseCase = renbeFenUseCase
    val showResultsUseCase = showResultsUseCase
    private val firebaseRemoteConfig = firebaseRemoteConfig
    val predictorUseCase = predictorUseCase

    /**
     * These subjects are public and have no initial values. Each pipeline starts only after every
     * subject it combines has received a value.
     */
    val idSubject = BehaviorSubject.create<Long>()
    val competitionSubject = BehaviorSubject.create<FeedState>()
    /**
     * The main results pipeline needs a value here as well as an id and a competition. Each push
     * re-runs its load with the latest id and competition.
     */
    val resultsRefreshSubject = BehaviorSubject.create<Any>()

    val showResultsLive = showResultsUseCase.preferencesRepository.observeShowResults().toLiveData(BackpressureStrategy.LATEST)
    var firstLoad = true
    /**
     * The preferences that hold the "fighterInfo" flag, which the fighter-info note writes.
     */
    val infoRepository get() = infoUseCase.preferencesRepository
    val fighterInfoLive = infoUseCase.preferencesRepository.isSubscribed("fighterInfo").toLiveData(BackpressureStrategy.LATEST)

    val resultsState: MutableLiveData<RatingPromoState> = MutableLiveData()
    /**
     * This is a read-only view of resultsState, and renbeFenLive below is one of renbeFenState.
     */
    val resultsLive = resultsState as LiveData<RatingPromoState>

    val renbeFenState: MutableLiveData<PromoState> = MutableLiveData()
    val renbeFenLive = renbeFenState as LiveData<PromoState>

    init {
        // switchMapSingle and switchMap cancel the work for an older (id, refresh, competition)
        // triple when a new one arrives. Only the newest load reaches ResultsGroupingObserver.
        addToComposite(Observable.combineLatest(
                idSubject,
                resultsRefreshSubject,
                competitionSubject,
                IdCompetitionTripleCombiner
            )
                .switchMapSingle(CompetitionLoader(this))
                .switchMap(ResultsPairing(this))
                .subscribe(ResultsGroupingObserver(this), LoadErrorHandler(this)))

        // Ticks every 30 seconds to trigger a results refresh
        addToComposite(Observable
            .interval(0, 30, TimeUnit.SECONDS, schedulerProvider.primary)
            .filter(HasFinishedFightsFilter(this))
            .subscribe(EventTrackingObserver(this)))

        // The flag is read only here. A later change in remote config neither adds nor removes
        // this pipeline for an existing view model.
        if (firebaseRemoteConfig.getBoolean("is_rate_the_fight_active")) {
            addToComposite(Observable.combineLatest(
                idSubject,
                competitionSubject,
                CompetitionIdPairer
            )
                .filter(SeriesCompetitionFilter)
                .switchMapSingle(CompetitionFightsLoader(this))
                .switchMap(SecondaryFightCardLoader(this))
                .subscribe(SecondaryEventObserver(this), ErrorReporter))
        }

        // This pipeline always exists, unlike the gated one above. Each competition pair is
        // filtered, a round is loaded, and switchMap keeps only the newest fight card.
        addToComposite(Observable.combineLatest(
            idSubject,
            competitionSubject,
            IdCompetitionPairer
        )
            .filter(CompetitionTypeFilter)
            .switchMapSingle(CompetitionRoundLoader(this))
            .switchMap(FightCardLoader(this))
            .subscribe(EventDetailsObserver(this), ErrorLogger))
    }
}
