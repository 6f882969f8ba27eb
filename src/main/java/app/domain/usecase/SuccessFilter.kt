package app.domain.usecase

import a0.c.y.j
import app.common.base.Result

class SuccessFilter<T> : j<Result<T>> {
    /**
     * Keeps only Success results and rejects errors of every kind.
     */
    override fun a(newsResult: Result<T>) : kotlin.Boolean {
        return newsResult is Result.Success
    }
}
