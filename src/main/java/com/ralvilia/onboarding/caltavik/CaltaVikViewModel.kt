/*
 * Builds the fighter-picker state by combining the stored favourite fighter with the rankings list
 * into one Resource holding the list and a scroll position. Loading(true) is posted on subscribe
 * and Loading(false) before each result. The combiner reorders the two results for the observer,
 * which chooses between Success and Error. The subscription is kept in the composite.
 */
package com.ralvilia.onboarding.caltavik

import androidx.lifecycle.LifecycleOwner
import app.common.base.Result as UfcResult
import app.common.model.AthleteEntity
import app.domain.usecase.FavouriteFighterUseCase
import app.domain.usecase.FetchCratePromoPresent
import app.domain.usecase.RankingsUseCase
import app.ui.base.CrashReportingObserver as BaseObserver
import app.ui.common.Resource
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Internal because the fragment reaches into this use case directly to save the picked fighter.
 */
class CaltaVikViewModel(
    private val getChampionsUseCase: RankingsUseCase,
    private val getFavouriteFighterUseCase: FavouriteFighterUseCase,
    internal val setFavouriteFighterUseCase: FetchCratePromoPresent
) : BaseViewModel<Resource<Pair<List<AthleteEntity>, Int>>>() {

    override fun onCreate(owner: LifecycleOwner) {
        // combineLatest emits only after both sources have emitted, then again whenever either one
        // emits.
        val disposable = Observable.combineLatest(
            getFavouriteFighterUseCase.getFavouriteFighter(),
            getChampionsUseCase.getRankings().toObservable(),
            FavouriteFightersCombiner
        )
            .doOnSubscribe { state.value = Resource.Loading(true) }
            .doOnNext { state.value = Resource.Loading(false) }
            .subscribeWith(object : BaseObserver<Pair<UfcResult<List<AthleteEntity>>, UfcResult<AthleteEntity>>>() {
                override fun onNext(result: Pair<UfcResult<List<AthleteEntity>>, UfcResult<AthleteEntity>>) {
                    val (fightersResult, favouriteResult) = result
                    when {
                        fightersResult is UfcResult.Success && favouriteResult is UfcResult.Success -> {
                            val items = fightersResult.value
                            val favourite = favouriteResult.value
                            val favouritePosition =
                                items.indexOfFirst { it.id == favourite.id }
                            // Example: list [A, B] with favourite C gives [C, A, B] at position 0;
                            // favourite B gives [A, B] at position 1.
                            if (favouritePosition == -1) {
                                state.value =
                                    Resource.Success(items.toMutableList().apply { add(0, favourite) } to 0)
                            } else {
                                state.value = Resource.Success(items to favouritePosition)
                            }
                        }
                        // A failed favourite lookup still shows the rankings, starting at position
                        // 0.
                        fightersResult is UfcResult.Success -> state.value = Resource.Success(fightersResult.value to 0)
                        else -> state.value =
                            Resource.Error(errorMessageRes((fightersResult as UfcResult.Error<List<AthleteEntity>>).error))
                    }
                }
            })
        addToComposite(disposable)
    }

    /**
     * Takes the favourite first, matching the order of sources in combineLatest, and returns the
     * fighters first, matching the observer's pair type.
     */
    object FavouriteFightersCombiner : BiFunction<UfcResult<AthleteEntity>,
            UfcResult<List<AthleteEntity>>, Pair<UfcResult<List<AthleteEntity>>, UfcResult<AthleteEntity>>> {

        override fun apply(
            favourite: UfcResult<AthleteEntity>,
            fighters: UfcResult<List<AthleteEntity>>
        ): Pair<UfcResult<List<AthleteEntity>>, UfcResult<AthleteEntity>> = Pair(fighters, favourite)
    }
}
