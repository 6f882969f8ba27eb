/*
 * Turns text pushed into searchSubject into fighter suggestions published through the base class
 * state. Short and repeated queries are dropped, and input is debounced before loading is flagged
 * and the repository is queried on the secondary scheduler. Results come back on the primary
 * scheduler and end in one of four states: Empty, Success with fighters refreshed, Idle for a
 * network failure, or Error for any other failure.
 */
package com.ralvilia.onboarding.search

import app.ui.common.Resource
import app.common.base.Failure
import app.common.base.Streams
import app.domain.usecase.AthleteRankingFactory
import app.domain.usecase.FetchCratePromoPresent
import app.factories.onboardingsearch.FighterItem
import com.ralvilia.ufcmma.base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.subjects.BehaviorSubject
import app.common.rx.subscribeUfcResult
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SearchViewModel(
    private val searchAthletesUseCase: AthleteRankingFactory,
    val setFavouriteFighterUseCase: FetchCratePromoPresent,
    schedulerProvider: Streams
) : BaseViewModel<Resource<List<FighterItem>>>() {

    val searchSubject: BehaviorSubject<String> = BehaviorSubject.create()

    var fighters: List<FighterItem> = mutableListOf()

    init {
        // Only queries of three or more characters pass. For example, typing "jon" then "jone"
        // within 400 ms emits just "jone", and "jo" never reaches the repository.
        searchSubject.filter { it.length > 2 }
            .distinctUntilChanged()
            .debounce(400, TimeUnit.MILLISECONDS, schedulerProvider.primary)
            .doOnNext { state.value = Resource.Loading(true) }
            .observeOn(schedulerProvider.secondary)
            .flatMapSingle { searchAthletesUseCase.athleteRepository.getAthleteSuggestions(it) }
            .observeOn(schedulerProvider.primary)
            .subscribeUfcResult({ searchResults: List<Pair<Long, String>> ->
                state.value = Resource.Loading(false)
                if (searchResults.isEmpty()) {
                    state.value = Resource.Empty()
                } else if (searchResults.isNotEmpty()) {
                    // Each pair is mapped with its Long and String in order and false as the third
                    // argument. The list is kept in fighters as well as sent as Success.
                    fighters = searchResults.map { FighterItem(it.first, it.second, false) }.toList()
                    state.value = Resource.Success(fighters)
                }
            }, { failure: Failure ->
                Timber.d(failure.throwable)
                FirebaseCrashlytics.getInstance().recordException(failure.throwable)
                state.value = Resource.Loading(false)
                // A network failure falls back to Idle with no message. Any other failure becomes
                // Error carrying the resource that errorMessageRes picks for it.
                val errorState = when (failure) {
                    is Failure.NetworkFailure -> Resource.Idle<List<FighterItem>>()
                    else -> Resource.Error<List<FighterItem>>(errorMessageRes(failure))
                }
                state.value = errorState
            })
            .let(::addDisposable)
    }
}
