/*
 * Loads a fight and its rating data from two input subjects and publishes the results as LiveData.
 * The event and fight id pair drives three pipelines built in init: a fight load that also waits
 * for a FeedState, a ratings fetch and a your-rating fetch. The fight result and every fetch error
 * go into the inherited state, while the rating data gets its own LiveData. The subscriptions
 * exist from construction on, so callers only push values into the subjects.
 */
package com.ralvilia.renbefen.ratings

import androidx.lifecycle.MutableLiveData
import app.common.base.Failure
import app.common.model.FeedState
import app.common.model.FightEntity
import app.common.model.RatingsEntity
import app.common.model.YourRatingEntity
import app.domain.usecase.FightUseCase
import app.domain.usecase.RenbeFenUseCase
import app.common.rx.subscribeUfcResult
import app.ui.common.Resource
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableObserver
import io.reactivex.subjects.BehaviorSubject

class RatingsViewModel(
    private val getFightUseCase: FightUseCase,
    private val renbeFenUseCase: RenbeFenUseCase
) : BaseViewModel<Resource<FightEntity>>() {

    /**
     * Holds the pair as (eventId, fightId). The repository calls below pass second before first,
     * so they receive the fight id first. Each new pair restarts all three pipelines.
     */
    val eventIdFightIdSubject: BehaviorSubject<Pair<Long, Long>> = BehaviorSubject.create()
    val competitionSubject: BehaviorSubject<FeedState> = BehaviorSubject.create()

    val ratingsLiveData: MutableLiveData<YourRatingEntity> = MutableLiveData()

    val ratingResultLiveData: MutableLiveData<RatingsEntity> = MutableLiveData()

    init {
        observeFight()
        addToComposite(
            eventIdFightIdSubject
                .flatMap {
                    // flatMap keeps earlier ratings requests running when a new pair arrives, so
                    // late responses are still posted. A failed request posts a timeout error and
                    // is replaced by an empty stream, which keeps the subject subscription alive.
                    renbeFenUseCase.renbeFenRepository.getRatings(it.second, it.first).toObservable()
                        .doOnError { e -> state.postValue(Resource.Error(errorMessageRes(Failure.TimeoutFailure(e)))) }
                        .onErrorResumeNext(Observable.empty<RatingsEntity>())
                }
                .subscribeWith(object : DisposableObserver<RatingsEntity>() {
                    override fun onNext(ratings: RatingsEntity) {
                        ratingResultLiveData.postValue(ratings)
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        )

        addToComposite(
            eventIdFightIdSubject
                .switchMap {
                    // switchMap drops the previous your-rating stream as soon as a new pair
                    // arrives, so only the latest fight's rating can reach ratingsLiveData.
                    renbeFenUseCase.renbeFenRepository.getYourRating(it.second, it.first)
                }
                // The "not rated yet" placeholder (rating -1) has no slot in the rating arrays.
                .filter { it.rating > 0 }
                .subscribeWith(object : DisposableObserver<YourRatingEntity>() {
                    override fun onNext(yourRating: YourRatingEntity) {
                        ratingsLiveData.postValue(yourRating)
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        )
    }

    /**
     * combineLatest emits only after both subjects have emitted once. After that it emits again
     * whenever either subject emits, and each emission starts another getFights load.
     */
    private fun observeFight() {
        addToComposite(
            Observable.combineLatest(eventIdFightIdSubject, competitionSubject, BiFunction<Pair<Long, Long>, FeedState, Triple<Long, Long, FeedState>>(
                { eventIdFightId, competitionEntity -> Triple(eventIdFightId.first, eventIdFightId.second, competitionEntity) }
            ))
                .flatMapSingle { getFightUseCase.getFights(it.third, it.first, it.second).addToLoadingState() }
                .subscribeUfcResult(
                    {
                        state.postValue(Resource.Success(it))
                    },
                    {
                        state.postValue(Resource.Error(errorMessageRes(it)))
                    }
                )
        )
    }
}
