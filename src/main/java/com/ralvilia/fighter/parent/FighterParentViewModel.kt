/*
 * Turns each fighter id pushed into fighterIdSubject into an athlete lookup through
 * FighterParentLookup, handing the result to the success or error handler built with this view
 * model. switchMapSingle drops a pending lookup when a newer id arrives.
 */
package com.ralvilia.fighter.parent

import app.common.model.AthleteEntity
import app.domain.usecase.GetAthleteUseCase
import app.fighter.parent.FighterParentErrorHandler
import app.fighter.parent.FighterParentLookup
import app.fighter.parent.FighterParentSuccessHandler
import app.ui.common.Resource
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.subjects.BehaviorSubject
import app.common.rx.subscribeAppResult

class FighterParentViewModel(
    getAthleteUseCase: GetAthleteUseCase
) : BaseViewModel<Resource<AthleteEntity>>() {
    /**
     * Set at declaration, which runs before the init block, so the use case is in place when
     * FighterParentLookup receives this.
     */
    val athleteUseCase: GetAthleteUseCase = getAthleteUseCase

    val fighterIdSubject = BehaviorSubject.create<Long>()

    init {
        addToComposite(
            (
                fighterIdSubject.switchMapSingle(FighterParentLookup(this))).subscribeAppResult(
                FighterParentSuccessHandler(
                    this
                ), FighterParentErrorHandler(this)
            )
        )
    }
}
