/*
 * Fits flatMap on a Single: a Success value goes to mapper, whose result becomes the next Single.
 * An Error skips mapper and becomes Single.just of the same Failure.
 */
package app.common.util

import app.common.base.Result
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ResultToSingleMapper<T, R>(private val mapper: (T) -> R) : Function<Result<T>, SingleSource<Result<R>>> {
    override fun apply(result: Result<T>): SingleSource<Result<R>> = when (result) {
        is Result.Success -> mapper(result.value) as Single<Result<R>>
        is Result.Error -> Single.just(Result.Error(result.error))
    }
}
