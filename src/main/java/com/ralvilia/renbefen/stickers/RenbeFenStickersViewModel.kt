/*
 * Exposes stickers and vote state for one fight, driven by two Rx subjects that callers feed. The
 * event/fight id pair and the competition are combined, and each combination is turned into a
 * request whose outcome goes to the event and error handlers. Separately, each id pair alone
 * triggers a load whose result goes to the data consumer. Both chains are set up once, in init.
 */
package com.ralvilia.renbefen.stickers

import androidx.lifecycle.MutableLiveData
import app.ui.common.Resource
import app.common.model.FeedState
import app.common.model.FightEntity
import app.common.model.StickersEntity
import app.domain.usecase.FightUseCase
import app.domain.usecase.RenbeFenUseCase
import app.di.stickers.FightKeyCompetitionCombiner
import app.di.stickers.StickersDataConsumer
import app.di.stickers.StickersErrorHandler
import app.di.stickers.StickersEventHandler
import app.di.stickers.StickersLoadMapper
import app.di.stickers.StickersRequestMapper
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import app.common.rx.subscribeAppResult

class RenbeFenStickersViewModel constructor(
    val getFightUseCase: FightUseCase,
    val renbeFenUseCase: RenbeFenUseCase
) : BaseViewModel<Resource<FightEntity>>() {

  /**
   * Holds the event id and fight id pair; a BehaviorSubject, so a late subscriber still gets the
   * latest pair.
   */
  val eventIdFightIdSubject = BehaviorSubject.create<Pair<Long, Long>>()
  /**
   * Competition input; combineLatest stays silent until both this and the id subject have emitted
   * at least once.
   */
  val competitionSubject = BehaviorSubject.create<FeedState>()
  val stickers = MutableLiveData<StickersEntity>()
  val voteCasted = MutableLiveData<Boolean>()

  init {
    (
        Observable.combineLatest(
            eventIdFightIdSubject,
            competitionSubject,
            FightKeyCompetitionCombiner
        ).switchMapSingle(
            StickersRequestMapper(this)
        )).subscribeAppResult(
        StickersEventHandler(this),
        StickersErrorHandler(this)
    ).addTo()

    // This chain depends only on the id pair, so a competition change does not reload it.
    eventIdFightIdSubject.switchMapSingle(
        StickersLoadMapper(this)
    ).subscribe(
        StickersDataConsumer(this)
    ).addTo()
  }
}
