package com.ralvilia.fighter.fighterprofile

import androidx.lifecycle.MutableLiveData
import app.common.model.AthleteEntity
import app.common.model.FighterRecordEntity
import app.common.model.FighterStatsEntity
import app.core.domain.usecase.GetAthleteRecordUseCase
import app.core.domain.usecase.GetAthleteStatsUseCase
import app.core.domain.usecase.GetAthleteUseCase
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
import x.u.navigationui.c

class FighterProfileViewModel(
    getAthleteUseCase: GetAthleteUseCase,
    getAthleteRecordUseCase: GetAthleteRecordUseCase,
    getAthleteStatsUseCase: GetAthleteStatsUseCase
) : BaseViewModel<Resource<AthleteEntity>>() {
    val athleteUseCase: GetAthleteUseCase
    val athleteRecordUseCase: GetAthleteRecordUseCase
    val athleteStatsUseCase: GetAthleteStatsUseCase

    val fighterIdSubject = BehaviorSubject.create<Long>()
    val profileState = MutableLiveData<FighterRecordEntity>()
    val recordState = MutableLiveData<FighterStatsEntity>()

    /**
     * Properties and init blocks run in textual order, so fighterIdSubject and both LiveData
     * fields already exist here. The three use cases are assigned first because each pipeline
     * below is handed this before construction finishes.
     */
    init {
        athleteUseCase = getAthleteUseCase
        athleteRecordUseCase = getAthleteRecordUseCase
        athleteStatsUseCase = getAthleteStatsUseCase

        // These are three separate subscriptions on one subject, so every pushed id reaches all
        // three, each with its own error handler.
        addToComposite(
            c.w(
                fighterIdSubject.p(FighterStatsMapper(this)),
                FighterInfoConsumer(this),
                FighterErrorHandler(this)
            )
        )

        addToComposite(
            c.w(
                fighterIdSubject.p(RecordsFetcher(this)),
                OverviewConsumer(this),
                ErrorReporter
            )
        )

        addToComposite(
            c.w(
                fighterIdSubject.p(StatsFetcher(this)),
                RecordsConsumer(this),
                ErrorLogger
            )
        )
    }
}
