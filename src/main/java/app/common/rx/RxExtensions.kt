package app.common.rx

import app.common.base.Failure
import app.common.base.Result
import app.common.base.Streams
import app.common.util.ResultMapper
import app.common.util.SuccessConsumer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/*
 * The Kotlin extension forms of the Rx helpers that the use cases call (the decompiled
 * x/u/navigationui/UtilsKt.java holds them as static methods, merged with library code).
 * Work runs on the secondary scheduler and is observed on the primary (main thread) one.
 */

fun <T> Single<T>.applySingleSchedulers(schedulerProvider: Streams): Single<T> =
    subscribeOn(schedulerProvider.secondary).observeOn(schedulerProvider.primary)

fun <T> Observable<T>.applyObservableSchedulers(schedulerProvider: Streams): Observable<T> =
    subscribeOn(schedulerProvider.secondary).observeOn(schedulerProvider.primary)

/**
 * Maps the value of a Success; an Error passes on unchanged.
 */
fun <T, R> Single<Result<T>>.mapSuccess(map: (T) -> R): Single<Result<R>> =
    map(ResultMapper(map))

/**
 * Continues a Success with the Single that map returns; an Error passes on unchanged.
 */
fun <T, R> Single<Result<T>>.flatMapSuccess(map: (T) -> Single<Result<R>>): Single<Result<R>> =
    flatMap { result ->
        when (result) {
            is Result.Success -> map(result.value)
            is Result.Error -> Single.just(Result.Error(result.error))
        }
    }

/**
 * Subscribes with one callback for a Success value and one for a Failure; a thrown error reaches
 * onError as TimeoutFailure, as in ResultCompletableObserver.
 */
fun <T> Observable<Result<T>>.subscribeAppResult(
    onSuccess: (T) -> Unit,
    onError: (Failure) -> Unit
): Disposable =
    subscribe({ result ->
        when (result) {
            is Result.Success -> onSuccess(result.value)
            is Result.Error -> onError(result.error)
        }
    }, { error -> onError(Failure.TimeoutFailure(error)) })

fun Completable.applyCompletableSchedulers(schedulerProvider: Streams): Completable =
    subscribeOn(schedulerProvider.secondary).observeOn(schedulerProvider.primary)

/**
 * Runs onSuccess with the value of a Success as it passes; an Error passes on untouched.
 */
fun <T> Single<Result<T>>.doOnUfcSuccess(onSuccess: (T) -> Unit): Single<Result<T>> =
    doOnSuccess(SuccessConsumer(onSuccess))
