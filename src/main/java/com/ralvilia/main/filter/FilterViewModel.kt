/*
 * Merges the stored filter from the use case with the picked fighter action state and competition
 * state, and hands each merged result to an updater bound to this view model. The two lazy lists
 * hold the choices offered for those picks and are built on first read.
 */
package com.ralvilia.main.filter

import app.common.model.FeedState
import app.common.model.FighterActionState
import app.common.model.FilterEntity
import app.domain.usecase.FilterUseCase
import app.filter.FilterCombiner
import app.filter.FilterStateUpdater
import app.filter.FilterUiData
import app.filter.ThrowableReporter
import app.ui.common.Resource
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class FilterViewModel(val filterUseCase: FilterUseCase) : BaseViewModel<Resource<FilterUiData>>() {

  /**
   * Serves as the initializer of stateEntities, so this list is built once, on the first read of
   * that property's value.
   */
  object DefaultStateEntitiesProvider : () -> List<FighterActionState> {
    override fun invoke(): List<FighterActionState> = listOf(
        FighterActionState.ActionLoading,
        FighterActionState.ActionSuccess,
        FighterActionState.ActionIdle
    )
  }

  object DefaultCompetitionsProvider : () -> List<FeedState> {
    override fun invoke(): List<FeedState> = listOf(
        FeedState.Empty,
        FeedState.Idle,
        FeedState.Loading
    )
  }

  lateinit var filterSelection: FilterEntity
  val stateEntities = lazy(DefaultStateEntitiesProvider)
  val competitionEntities = lazy(DefaultCompetitionsProvider)
  var initialLoad = true
  var refreshEnabled = true
  /**
   * Because of this default, combineLatest can emit as soon as getFilter first emits, before any
   * pick is made.
   */
  val stateSubject = BehaviorSubject.createDefault<FighterActionState>(FighterActionState.ActionFailure)
  val competitionSubject = BehaviorSubject.createDefault<FeedState>(FeedState.Empty)

  /**
   * The subjects under the names the filter sheet uses for the picked state and competition.
   */
  val selectedStateSubject get() = stateSubject
  val selectedCompetitionSubject get() = competitionSubject

  init {
    // Emits once all three sources have emitted, then on each later emission of any of them; an
    // error from any source ends the chain and goes to ThrowableReporter.
    addDisposable(Observable.combineLatest(
        filterUseCase.getFilter(),
        stateSubject,
        competitionSubject,
        FilterCombiner
    ).subscribe(FilterStateUpdater(this), ThrowableReporter))
  }
}
