/*
 * Runs one loading pipeline per fighter. An id pushed into that fighter's BehaviorSubject is
 * switch-mapped to a loader Single, and the outcome goes to a consumer and an error handler, each
 * built around this view model. Both subscriptions are made in init and registered through
 * addToComposite, so they start with the view model and follow its composite's lifetime.
 */
package com.ralvilia.predictor.drarevex

import app.ui.common.Resource
import app.common.model.FightEntity
import app.domain.usecase.AthleteFightsUseCase
import app.drarevex.ErrorConsumer
import app.drarevex.ErrorHandler
import app.drarevex.FightIdLoader
import app.drarevex.FightLoader
import app.drarevex.FightsListConsumer
import app.drarevex.FightsListObserver
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.subjects.BehaviorSubject
import androidx.lifecycle.MutableLiveData
import app.common.rx.subscribeAppResult

class DrareVexViewModel(
    val athleteDrareVexUseCase: AthleteFightsUseCase
) : BaseViewModel<Resource<Any>>() {

    val fighterOneIdSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    val fighterTwoIdSubject: BehaviorSubject<Long> = BehaviorSubject.create()

    val fighterOneDrareVex: MutableLiveData<List<FightEntity>> = MutableLiveData()
    val fighterTwoDrareVex: MutableLiveData<List<FightEntity>> = MutableLiveData()

    /**
     * switchMapSingle drops a load still running for an earlier id once a newer id arrives for the
     * same fighter.
     */
    init {
        // fighter one
        addToComposite(
            fighterOneIdSubject.switchMapSingle(FightIdLoader(this)).subscribeAppResult(
                FightsListConsumer(this),
                ErrorHandler(this)
            )
        )

        // fighter two
        addToComposite(
            fighterTwoIdSubject.switchMapSingle(FightLoader(this)).subscribeAppResult(
                FightsListObserver(this),
                ErrorConsumer(this)
            )
        )
    }
}
