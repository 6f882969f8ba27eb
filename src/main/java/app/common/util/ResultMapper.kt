/*
 * Used as an RxJava Function: a Success value is transformed by mapper, while an Error passes
 * through with its Failure and mapper is never called.
 */
package app.common.util

import app.common.base.Result
import io.reactivex.functions.Function

class ResultMapper<T, R>(private val mapper: (T) -> R) : Function<Result<T>, Result<R>> {
    override fun apply(result: Result<T>): Result<R> = when (result) {
        is Result.Success -> Result.Success(mapper(result.value))
        is Result.Error -> Result.Error(result.error)
    }
}
