package com.ralvilia.fighter.drarevex

import app.common.model.FightEntity
import app.domain.usecase.AthleteFightsUseCase
import app.fighter.drarevex.DrareVexErrorHandler
import app.fighter.drarevex.DrareVexLoadFunction
import app.fighter.drarevex.DrareVexResultHandler
import app.ui.common.Resource
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.subjects.BehaviorSubject
import app.common.rx.subscribeAppResult

class DrareVexViewModel(
    getAthleteDrareVexUseCase: AthleteFightsUseCase
) : BaseViewModel<Resource<List<FightEntity>>>() {

    val athleteDrareVexUseCase: AthleteFightsUseCase
    val fighterIdSubject = BehaviorSubject.create<Long>()

    /**
     * This runs after the property initializers above, so fighterIdSubject exists when the
     * pipeline subscribes, and the use case is assigned before this is handed to
     * DrareVexLoadFunction.
     */
    init {
        athleteDrareVexUseCase = getAthleteDrareVexUseCase

        addToComposite(
            (
                fighterIdSubject.switchMapSingle(
                    DrareVexLoadFunction(
                        this
                    )
                )).subscribeAppResult(
                DrareVexResultHandler(this), DrareVexErrorHandler(this)
            )
        )
    }
}
