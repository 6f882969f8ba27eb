package com.ralvilia.main.filter

import com.app.domain.entity.CompetitionEntity
import com.app.domain.entity.FightStatus
import app.common.model.FilterEntity
import app.domain.usecase.FilterUseCase
import app.filter.FilterCombiner
import app.filter.FilterStateUpdater
import app.filter.FilterUiData
import app.filter.ThrowableReporter
import app.di.more.UiState
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Combines the stored filter with the chosen fight status and competition, and pushes each
 * combination to FilterStateUpdater.
 */
class FilterViewModel(val filterUseCase: FilterUseCase) : BaseViewModel<UiState<FilterUiData>>() {

  object DefaultStateEntitiesProvider : () -> List<FightStatus> {
    override fun invoke(): List<FightStatus> = listOf(
        FightStatus.Scheduled,
        FightStatus.Round,
        FightStatus.Finished
    )
  }

  object DefaultCompetitionsProvider : () -> List<CompetitionEntity> {
    override fun invoke(): List<CompetitionEntity> = listOf(
        CompetitionEntity.Ufc,
        CompetitionEntity.Ppv,
        CompetitionEntity.Fight
    )
  }

  lateinit var filterSelection: FilterEntity
  val stateEntities by lazy(DefaultStateEntitiesProvider)
  val competitionEntities by lazy(DefaultCompetitionsProvider)
  var initialLoad = true
  var refreshEnabled = true
  /**
   * Both subjects start with a default value, so combineLatest emits as soon as getFilter() emits
   * once.
   */
  val stateSubject = BehaviorSubject.createDefault<FightStatus>(FightStatus.Unknown)
  val competitionSubject = BehaviorSubject.createDefault<CompetitionEntity>(CompetitionEntity.Ufc)

  init {
    // Registered through addDisposable so the subscription ends with the view model.
    addDisposable(Observable.combineLatest(
        filterUseCase.getFilter(),
        stateSubject,
        competitionSubject,
        FilterCombiner
    ).subscribe(FilterStateUpdater(this), ThrowableReporter))
  }
}
