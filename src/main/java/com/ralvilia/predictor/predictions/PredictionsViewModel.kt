/*
 * Derives prediction data and fight details from two inputs, the pair of fighter ids and the
 * competition FeedState, each held in a BehaviorSubject. Both pipelines in init combine the latest
 * value of each subject, so nothing loads until both have been set, and any later change to either
 * one reruns both pipelines. The first pipeline starts a separate competition request for every
 * item it emits and publishes the item to state as Resource.Success. The second pipeline hands its
 * results to a fighter observer and sends its errors to a logger.
 */
package com.ralvilia.predictor.predictions

import app.ui.common.Resource
import app.common.model.FeedState
import app.common.model.EventEntity
import app.common.model.FightEntity
import app.common.model.PredictionStatsEntity
import app.domain.usecase.FightScreenUseCase
import app.domain.usecase.EventDetailsUseCase
import app.domain.usecase.FightUseCase
import app.predictor.predictions.wiring.PredictionsErrorLogger
import app.predictor.predictions.wiring.PredictionsErrorObserver
import app.predictor.predictions.wiring.PredictionsEventMapper
import app.predictor.predictions.wiring.PredictionsFightMapper
import app.predictor.predictions.wiring.PredictionsContentObserver
import app.predictor.predictions.wiring.PredictionsFighterObserver
import app.predictor.predictions.wiring.PredictionsIdPairZipper
import app.predictor.predictions.wiring.PredictionsLoadErrorObserver
import app.predictor.predictions.wiring.PredictionsPairZipper
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import androidx.lifecycle.MutableLiveData
import app.common.rx.applySingleSchedulers
import app.common.rx.doOnAppNext
import app.common.rx.subscribeAppResult
import app.common.util.ResultCompletableObserver

class PredictionsViewModel(
    val getFightDetailsUseCase: FightUseCase,
    val getEventDetailsUseCase: EventDetailsUseCase,
    val predictorUseCase: FightScreenUseCase
) : BaseViewModel<Resource<FightEntity>>() {

    // fighter ids
    val fighterIdsSubject: BehaviorSubject<Pair<Long, Long>> = BehaviorSubject.create()

    // competition
    val competitionSubject: BehaviorSubject<FeedState> = BehaviorSubject.create()

    // fight details
    val fightDetailsLiveData: MutableLiveData<EventEntity> = MutableLiveData()

    // prediction stats
    val predictionLiveData: MutableLiveData<PredictionStatsEntity> = MutableLiveData()

    /**
     * switchMapSingle abandons an earlier fight request when the ids or the competition change
     * before that request finishes.
     */
    init {
        // prediction for the selected fighters and competition
        addToComposite(
            (
                (
                    Observable.combineLatest(fighterIdsSubject, competitionSubject, PredictionsIdPairZipper)
                        .switchMapSingle(PredictionsFightMapper(this))
                ).doOnAppNext {
                    // The ids are read straight from fighterIdsSubject rather than from the
                    // emitted item. The !! holds because combineLatest only emits after that
                    // subject has a value. Each emission adds another completable subscription to
                    // the composite.
                    addToLoadingState2(predictorUseCase.predictionRepository.getCompetition(fighterIdsSubject.value!!.first, fighterIdsSubject.value!!.second).applySingleSchedulers(predictorUseCase.schedulerProvider))
                        .subscribeWith(ResultCompletableObserver(PredictionsContentObserver(this), PredictionsLoadErrorObserver(this))).addToComposite()
                }).subscribeAppResult(
                { state.value = Resource.Success(it) },
                PredictionsErrorObserver(this)
            )
        )

        // fight details
        addToComposite(
            (
                Observable.combineLatest(fighterIdsSubject, competitionSubject, PredictionsPairZipper)
                    .switchMapSingle(PredictionsEventMapper(this))).subscribeAppResult(
                PredictionsFighterObserver(this),
                PredictionsErrorLogger
            )
        )
    }

}
