/*
 * Three independent loads run off the single fighter id pushed into fighterIdSubject: each
 * pipeline maps the id through its own loader object with switchMapSingle, so a newer id drops the
 * older pending request, and hands results and errors to its own consumer and handler. A
 * BehaviorSubject replays the latest id, so all three pipelines receive the same value.
 * profileState holds a FighterRecordEntity and recordState a FighterStatsEntity.
 */
package com.ralvilia.fighter.fighterprofile

import androidx.lifecycle.MutableLiveData
import app.common.model.AthleteEntity
import app.common.model.FighterRecordEntity
import app.common.model.FighterStatsEntity
import app.domain.usecase.AthleteUseCaseFactory
import app.domain.usecase.GetAthleteUseCase
import app.fighter.profile.ErrorLogger
import app.fighter.profile.ErrorReporter
import app.fighter.profile.FighterErrorHandler
import app.fighter.profile.FighterInfoConsumer
import app.fighter.profile.FighterStatsMapper
import app.fighter.profile.OverviewConsumer
import app.fighter.profile.RecordsConsumer
import app.fighter.profile.RecordsFetcher
import app.fighter.profile.StatsFetcher
import app.ui.common.Resource
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.subjects.BehaviorSubject
import app.common.rx.subscribeAppResult

class FighterProfileViewModel(
    getAthleteUseCase: GetAthleteUseCase,
    getAthleteRecordUseCase: AthleteUseCaseFactory,
    getAthleteStatsUseCase: AthleteUseCaseFactory
) : BaseViewModel<Resource<AthleteEntity>>() {
    val athleteUseCase: GetAthleteUseCase
    val athleteRecordUseCase: AthleteUseCaseFactory
    val athleteStatsUseCase: AthleteUseCaseFactory

    val fighterIdSubject = BehaviorSubject.create<Long>()
    val profileState = MutableLiveData<FighterRecordEntity>()
    val recordState = MutableLiveData<FighterStatsEntity>()

    /**
     * Runs after the property initializers, so the subject and both LiveData fields exist, and the
     * use cases are assigned before any loader receives this.
     */
    init {
        athleteUseCase = getAthleteUseCase
        athleteRecordUseCase = getAthleteRecordUseCase
        athleteStatsUseCase = getAthleteStatsUseCase

        addToComposite(
            (
                fighterIdSubject.switchMapSingle(FighterStatsMapper(this))).subscribeAppResult(
                FighterInfoConsumer(this),
                FighterErrorHandler(this)
            )
        )

        // The second and third pipelines hand errors to the ErrorReporter and ErrorLogger objects
        // rather than to a handler built with this view model.
        addToComposite(
            (
                fighterIdSubject.switchMapSingle(RecordsFetcher(this))).subscribeAppResult(
                OverviewConsumer(this),
                ErrorReporter
            )
        )

        addToComposite(
            (
                fighterIdSubject.switchMapSingle(StatsFetcher(this))).subscribeAppResult(
                RecordsConsumer(this),
                ErrorLogger
            )
        )
    }
}
