package com.ralvilia.renbefen.stickers

import androidx.lifecycle.MutableLiveData
import app.ui.common.Resource
import app.core.domain.model.CompetitionEntity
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
import x.u.navigationui.c

class RenbeFenStickersViewModel constructor(
    val getFightUseCase: FightUseCase,
    val renbeFenUseCase: RenbeFenUseCase
) : BaseViewModel<Resource<FightEntity>>() {

  /**
   * BehaviorSubject replays its latest pair to each subscriber, so a key pushed before either
   * pipeline below subscribes still reaches both.
   */
  val eventIdFightIdSubject = BehaviorSubject.create<Pair<Long, Long>>()
  val competitionSubject = BehaviorSubject.create<CompetitionEntity>()
  val _stickers = MutableLiveData<StickersEntity>()
  val isLoading = MutableLiveData<Boolean>()

  init {
    // combineLatest emits nothing until both subjects hold a value, then emits again whenever
    // either changes. No request goes out before a competition arrives.
    c.w(
        Observable.combineLatest(
            eventIdFightIdSubject,
            competitionSubject,
            FightKeyCompetitionCombiner
        ).p(
            StickersRequestMapper(this)
        ),
        StickersEventHandler(this),
        StickersErrorHandler(this)
    ).addTo()

    // This pipeline needs only the fight key, so it runs without waiting for a competition.
    eventIdFightIdSubject.p(
        StickersLoadMapper(this)
    ).subscribe(
        StickersDataConsumer(this)
    ).addTo()
  }
}
