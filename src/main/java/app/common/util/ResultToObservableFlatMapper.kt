/*
 * Fits flatMap: a Success value is handed to mapper, whose Observable becomes the inner stream. An
 * Error skips mapper and becomes a one-item Observable carrying the same Failure.
 */
package app.common.util

import app.common.base.Result
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ResultToObservableFlatMapper<T, R>(private val mapper: (T) -> Observable<Result<R>>) : Function<Result<T>, ObservableSource<Result<R>>> {
    override fun apply(result: Result<T>): ObservableSource<Result<R>> = when(result) {
        is Result.Success -> mapper(result.value) as Observable<Result<R>>
        is Result.Error -> Observable.just(Result.Error(result.error))
    }
}
