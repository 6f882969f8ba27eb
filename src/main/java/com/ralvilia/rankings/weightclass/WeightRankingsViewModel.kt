/*
 * Loads the rankings for one weight class and pairs each ranked entry with its athlete.
 * combineLatest of refreshSubject and weightClassSubject drives a switchMapSingle that fetches all
 * rankings, filters them with TypeNameFilter and joins the loading state. Each list result then
 * goes to ResultToObservableFlatMapper, whose block makes one athlete request per ranking and zips
 * the athletes back into pairs. The final list becomes Resource.Success. A failure is logged,
 * recorded in Crashlytics, and sets state to Idle for a network failure or to Empty otherwise.
 */
package com.ralvilia.rankings.weightclass

import app.ui.common.Resource
import app.common.model.AthleteEntity
import app.common.model.FighterRankingEntity
import app.common.base.Failure
import app.common.base.Result
import app.domain.usecase.GetAthleteUseCase
import app.domain.usecase.RankingsDataSource
import app.domain.usecase.TypeNameFilter
import app.common.util.ResultToObservableFlatMapper
import app.domain.usecase.ArrayToListMapper
import app.rankings.factory.WeightClassPairMapper
import com.ralvilia.ufcmma.base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import app.common.rx.*

class WeightRankingsViewModel(
    getAthleteUseCase: GetAthleteUseCase,
    rankingsUseCase: RankingsDataSource
) : BaseViewModel<Resource<List<Pair<AthleteEntity, FighterRankingEntity>>>>() {

    private val athleteUseCase: GetAthleteUseCase = getAthleteUseCase
    private val rankingsUseCase: RankingsDataSource = rankingsUseCase

    // refresh the results
    val refreshSubject: BehaviorSubject<Any> = BehaviorSubject.createDefault(Any())

    // weight class filter subject
    val weightClassSubject: BehaviorSubject<String> = BehaviorSubject.create()

    init {

        // refreshSubject starts with a default value, so the first weight class alone is enough
        // for combineLatest to emit. A newer emission from either subject abandons any rankings
        // request still in flight.
        addToComposite(
            subscribeAppResult(
                Observable.combineLatest(refreshSubject, weightClassSubject, WeightClassCombiner.getInstance())
                    .switchMapSingle {
                        // load the rankings and apply the filter
                        applySingleSchedulers(
                            mapSuccess(rankingsUseCase.rankingsRepository.getRankings(), TypeNameFilter(it)),
                            rankingsUseCase.schedulers
                        ).addToLoadingState()
                    }
                    .flatMap(
                        // for a successful ranking list, load each ranked athlete and pair it with its ranking
                        ResultToObservableFlatMapper {

                            // map it to an arraylist
                            val athleteObs = ArrayList<Single<Result<AthleteEntity>>>(it.size)
                            // The requests are added in ranking order, so the zipped athletes line
                            // up with the rankings that WeightClassPairMapper receives.
                            it.forEach { ranking -> athleteObs.add(athleteUseCase.getAthleteEntityById(ranking.fighterId)) }

                            // get the athletes
                            Single.zip(athleteObs, ArrayToListMapper.getInstance())
                                // pair each athlete with its ranking
                                .map(WeightClassPairMapper(it))
                                .toObservable()
                        }
                    ),

                // send the result to the view state
                { state.value = Resource.Success(it) },
                { error ->
                    Timber.e(error.throwable)

                    FirebaseCrashlytics.getInstance().recordException(error.throwable)

                    // The fragment shows the no-internet view for Idle and the empty view for
                    // Empty.
                    state.value = if (error is Failure.NetworkFailure) Resource.Idle() else Resource.Empty()
                }
            )
        )
    }
}
