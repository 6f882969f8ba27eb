/*
 * Turns the text pushed into searchSubject into athlete search results published on state. Text
 * passes a length filter, duplicate removal and a 400 ms debounce on schedulerProvider.primary,
 * then Loading(true) is set. switchMapSingle starts a repository search and drops the previous one
 * when a newer query arrives. Results come back on primary and become Empty or Success; failures
 * become Idle or Error. The subscription is built in init and handed to addToComposite.
 */
package com.ralvilia.fighter.fighterlist

import app.ui.common.Resource
import app.common.base.Failure
import app.common.base.Streams
import app.common.model.AthleteEntity
import app.domain.usecase.AthleteRankingFactory
import com.ralvilia.ufcmma.base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.rx.applySingleSchedulers
import app.common.rx.subscribeUfcResult
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class FighterListViewModel(
    searchAthletesUseCase: AthleteRankingFactory,
    schedulerProvider: Streams
) : BaseViewModel<Resource<List<AthleteEntity>>>() {

    private val searchUseCase = searchAthletesUseCase
    /**
     * A BehaviorSubject replays its latest value, and it is subscribed in init, so no text sent by
     * the fragment is missed.
     */
    val searchSubject: BehaviorSubject<String> = BehaviorSubject.create()

    init {
        // doOnNext runs on the debounce scheduler, primary, so the Loading(true) state is set
        // there. For example, typing "abc" then "abcd" within 400 ms sends only "abcd".
        val searchObservable = searchSubject
            .filter(object : Predicate<String> {
                //only execute search if the char length at least 3
                override fun test(s: String): Boolean {
                    // For example, "ab" is dropped and "abc" passes.
                    return s.length > 2
                }
            })
            .distinctUntilChanged()
            .debounce(400, TimeUnit.MILLISECONDS, schedulerProvider.primary)
            .doOnNext { state.value = Resource.Loading(true) }
            .observeOn(schedulerProvider.secondary)
            .switchMapSingle { s ->
                searchUseCase.athleteRepository
                    .searchAthletes(s)
                    .applySingleSchedulers(searchUseCase.schedulerProvider)
            }
            .observeOn(schedulerProvider.primary)
            .doOnError(object : Consumer<Throwable> {
                // Logs any error raised upstream before it continues to the subscriber.
                override fun accept(throwable: Throwable) {
                    Timber.e(throwable)
                }
            })

        addToComposite(
            searchObservable.subscribeUfcResult(
                { athleteList: List<AthleteEntity> ->
                    state.value = Resource.Loading(false)
                    // Loading(false) is set first so the spinner stops whatever the result is. An
                    // empty list gives Empty, which keeps the header visible.
                    if (athleteList.isEmpty()) {
                        state.value = Resource.Empty()
                    } else if (!athleteList.isEmpty()) {
                        state.value = Resource.Success(athleteList)
                    }
                }, { error: Failure ->
                    Timber.e(error.throwable)
                    // The error is both logged and recorded before the state changes.
                    FirebaseCrashlytics.getInstance().recordException(error.throwable)
                    state.value = Resource.Loading(false)
                    // Idle is what the fragment shows as the no-internet view. Any other failure
                    // maps to a message resource through errorMessageRes.
                    if (error is Failure.NetworkFailure) state.value = Resource.Idle()
                    else state.value = Resource.Error(errorMessageRes(error))
                })
        )
    }
}
