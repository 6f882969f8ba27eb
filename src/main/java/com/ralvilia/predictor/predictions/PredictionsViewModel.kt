package com.ralvilia.predictor.predictions

import app.ui.common.Resource
import app.mma.domain.model.CompetitionEntity
import app.common.model.EventEntity
import app.common.model.FightEntity
import app.common.model.PredictionStatsEntity
import app.domain.usecase.FightScreenUseCase
import app.mma.domain.usecase.GetEventDetailsUseCase
import app.mma.domain.usecase.GetFightDetailsUseCase
import app.predictor.predictions.wiring.PredictionsErrorLogger
import app.predictor.predictions.wiring.PredictionsErrorObserver
import app.predictor.predictions.wiring.PredictionsEventMapper
import app.predictor.predictions.wiring.PredictionsFightMapper
import app.predictor.predictions.wiring.PredictionsFighterObserver
import app.predictor.predictions.wiring.PredictionsIdPairZipper
import app.predictor.predictions.wiring.PredictionsPairZipper
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import x.p.p
import x.u.navigationui.c

class PredictionsViewModel(
    private val getFightDetailsUseCase: GetFightDetailsUseCase,
    private val getEventDetailsUseCase: GetEventDetailsUseCase,
    private val predictorUseCase: FightScreenUseCase
) : BaseViewModel<Resource<FightEntity>>() {

    // fighter ids
    val fighterIdsSubject: BehaviorSubject<Pair<Long, Long>> = BehaviorSubject.create()

    // competition
    val competitionSubject: BehaviorSubject<CompetitionEntity> = BehaviorSubject.create()

    // fight details
    val fightDetailsLiveData: p<EventEntity> = p()

    // prediction stats
    val predictionLiveData: p<PredictionStatsEntity> = p()

    /**
     * Both streams combine the same two subjects with combineLatest, so nothing is emitted until a
     * fighter pair and a competition have each been pushed at least once. After that, a new value
     * in either subject emits again with the latest value of the other. The two subscriptions are
     * separate, so an error in the prediction stream does not end the fight-details stream.
     */
    init {
        // prediction for the selected fighters and competition
        addToComposite(
            c.w(
                c.i(
                    Observable.combineLatest(fighterIdsSubject, competitionSubject, PredictionsIdPairZipper.getInstance())
                        .p(PredictionsFightMapper(this))
                ) {
                    predictionLiveData.j(it)
                },
                { state.j(Resource.Success(it)) },
                PredictionsErrorObserver(this)
            )
        )

        // fight details
        addToComposite(
            c.w(
                Observable.combineLatest(fighterIdsSubject, competitionSubject, PredictionsPairZipper.getInstance())
                    .p(PredictionsEventMapper(this)),
                PredictionsFighterObserver(this),
                PredictionsErrorLogger.getInstance()
            )
        )
    }

}
