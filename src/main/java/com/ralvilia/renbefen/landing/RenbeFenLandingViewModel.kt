/*
 * Loads the fight for the landing screen. get pushes the ids and the competition into two
 * BehaviorSubjects, and combineLatest emits once both hold a value, then again whenever either
 * changes. switchMapSingle drops any request still in flight when newer inputs arrive, and results
 * go to the landing observer and error handler.
 */
package com.ralvilia.renbefen.landing

import app.common.model.FeedState
import app.common.model.FightEntity
import app.domain.usecase.FightUseCase
import app.di.landing.EventFightCombiner
import app.di.landing.FightRatingMapper
import app.di.landing.LandingErrorHandler
import app.di.landing.LandingEventObserver
import app.common.rx.subscribeAppResult
import app.ui.common.Resource
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class RenbeFenLandingViewModel(val getFightUseCase: FightUseCase) :
    BaseViewModel<Resource<FightEntity>>() {
    private val fightIdsSubject = BehaviorSubject.create<Pair<Long, Long>>()
    private val competitionSubject = BehaviorSubject.create<FeedState>()

    init {
        (
            Observable.combineLatest(fightIdsSubject, competitionSubject, EventFightCombiner)
                .switchMapSingle(FightRatingMapper(this))).subscribeAppResult(
            LandingEventObserver(this),
            LandingErrorHandler(this)
        ).run(::addToComposite)
    }

    fun get(eventIdArg: Long, fightIdArg: Long, competition: FeedState) {
        // The ids are pushed before the competition. On the first call, nothing is emitted until
        // the competition arrives. On later calls the new ids first pair with the old competition,
        // and that request is then replaced by the one using both new values.
        fightIdsSubject.onNext(Pair(eventIdArg, fightIdArg))
        competitionSubject.onNext(competition)
    }
}
