/*
 * Holds the predictor screen's inputs as BehaviorSubjects and its outputs as LiveData for the
 * fragment to observe. The init block builds two pipelines, and each one combines the latest
 * event-and-fight pair with the latest competition. Neither pipeline runs until both subjects have
 * emitted, and every later emission from either subject runs both again. switchMapSingle drops the
 * result of a request that is still running when a newer combination arrives, and each pipeline
 * sends its results to its own success and error observers. Both subscriptions are registered
 * through addDisposable.
 */
package com.ralvilia.predictor.landing

import app.common.model.FeedState
import app.common.model.EventEntity
import app.common.model.FightEntity
import app.domain.usecase.EventDetailsUseCase
import app.domain.usecase.FightScreenUseCase
import app.domain.usecase.FightUseCase
import app.predictor.landing.wiring.LandingErrorLogger
import app.predictor.landing.wiring.LandingErrorObserver
import app.predictor.landing.wiring.LandingEventPredictionMapper
import app.predictor.landing.wiring.LandingFightPairZipper
import app.predictor.landing.wiring.LandingFightPredictionMapper
import app.predictor.landing.wiring.LandingPairZipper
import app.predictor.landing.wiring.LandingResultObserver
import app.predictor.landing.wiring.LandingSelectionObserver
import app.ui.common.Resource
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import androidx.lifecycle.MutableLiveData
import app.common.rx.subscribeAppResult

class PredictorLandingViewModel(
    val getFightDetailsUseCase: FightUseCase,
    val getEventDetailsUseCase: EventDetailsUseCase,
    val predictorUseCase: FightScreenUseCase
) : BaseViewModel<Resource<FightEntity>>() {

    /**
     * Must be assigned before the fragment's onPredictionApplied reads it, otherwise access
     * throws.
     */
    lateinit var fight: FightEntity

    /**
     * Holds event id first and fight id second; the fragment's onPredictionApplied reads the
     * latest value in that order.
     */
    val fighterIds = BehaviorSubject.create<Pair<Long, Long>>()

    val competitionSubject = BehaviorSubject.create<FeedState>()

    val fighterSelection = MutableLiveData<Pair<Boolean, Boolean>>()

    val hasVoted = MutableLiveData<Boolean>()

    val eventDetails = MutableLiveData<EventEntity>()

    init {
        addDisposable(
            (
                Observable.combineLatest(fighterIds, competitionSubject, LandingFightPairZipper)
                    .switchMapSingle(LandingFightPredictionMapper(this))).subscribeAppResult(
                LandingSelectionObserver(this),
                LandingErrorObserver(this)
            )
        )

        addDisposable(
            (
                Observable.combineLatest(fighterIds, competitionSubject, LandingPairZipper)
                    .switchMapSingle(LandingEventPredictionMapper(this))).subscribeAppResult(
                LandingResultObserver(this),
                LandingErrorLogger
            )
        )
    }
}
