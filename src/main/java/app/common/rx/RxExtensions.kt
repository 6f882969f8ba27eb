package app.common.rx

import app.common.base.Failure
import app.common.base.Result
import app.common.base.Streams
import app.common.util.ResultMapper
import app.common.util.ResultObserver
import app.common.util.SuccessConsumer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observers.DisposableObserver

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

fun Completable.applyCompletableSchedulers(schedulerProvider: Streams): Completable =
    subscribeOn(schedulerProvider.secondary).observeOn(schedulerProvider.primary)

/**
 * Runs onSuccess with the value of a Success as it passes; an Error passes on untouched.
 */
fun <T> Single<Result<T>>.doOnUfcSuccess(onSuccess: (T) -> Unit): Single<Result<T>> =
    doOnSuccess(SuccessConsumer(onSuccess))

/**
 * Subscribes with one callback for the value of a Success and one for the Failure of an Error;
 * returns the observer so that the caller can dispose of it.
 */
fun <T> Observable<Result<T>>.subscribeAppResult(
    success: (T) -> Unit,
    failure: (Failure) -> Unit
): DisposableObserver<Result<T>> = subscribeWith(ResultObserver(success, failure))

fun <T> Observable<Result<T>>.subscribeUfcResult(
    success: (T) -> Unit,
    failure: (Failure) -> Unit
): DisposableObserver<Result<T>> = subscribeAppResult(success, failure)

/**
 * Switches to the Observable that map returns for a Success; an Error passes on unchanged.
 */
fun <T, R> Observable<Result<T>>.switchMapSuccess(
    map: (T) -> Observable<Result<R>>
): Observable<Result<R>> = switchMap { result ->
    when (result) {
        is Result.Success -> map(result.value)
        is Result.Error -> Observable.just(Result.Error<R>(result.error))
    }
}

/**
 * Runs onNext on the value of each Success as it passes; errors pass on untouched.
 */
fun <T> Observable<Result<T>>.doOnAppNext(onNext: (T) -> Unit): Observable<Result<T>> =
    doOnNext(SuccessConsumer(onNext))

fun <T> Observable<Result<T>>.doOnUfcNext(onNext: (T) -> Unit): Observable<Result<T>> = doOnAppNext(onNext)

/*
 * The same helpers in the static-call form that UtilsKt gives them (UtilsKt.e, .w, .i, .o), for the
 * callers that pass the stream as the first argument.
 */

@JvmName("applySingleSchedulersOf")
fun <T> applySingleSchedulers(single: Single<T>, schedulerProvider: Streams): Single<T> =
    single.applySingleSchedulers(schedulerProvider)

@JvmName("subscribeAppResultOf")
fun <T> subscribeAppResult(
    observable: Observable<Result<T>>,
    success: (T) -> Unit,
    failure: (Failure) -> Unit
): DisposableObserver<Result<T>> = observable.subscribeAppResult(success, failure)

@JvmName("doOnAppNextOf")
fun <T> doOnAppNext(observable: Observable<Result<T>>, onNext: (T) -> Unit): Observable<Result<T>> =
    observable.doOnAppNext(onNext)

@JvmName("mapSuccessOf")
fun <T, R> mapSuccess(single: Single<Result<T>>, map: (T) -> R): Single<Result<R>> =
    single.mapSuccess(map)
