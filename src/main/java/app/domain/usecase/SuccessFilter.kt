/*
 * Lets only successful Results pass a filter step.
 */
package app.domain.usecase

import io.reactivex.functions.Predicate
import app.common.base.Result

class SuccessFilter<T> : Predicate<Result<T>> {
    override fun test(newsResult: Result<T>) : kotlin.Boolean {
        // Any Result.Error is dropped.
        return newsResult is Result.Success
    }
}
