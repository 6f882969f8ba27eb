/*
 * Bridges a Single of Result into two callbacks: a Success value goes to onSuccess, and the
 * Failure inside an Error goes to onError.
 */
package app.common.util

import app.common.base.Failure
import app.common.base.Result
import io.reactivex.observers.DisposableSingleObserver

class ResultCompletableObserver<T>(
        private val onSuccess: (T) -> Unit,
        private val onError: (Failure) -> Unit
) : DisposableSingleObserver<Result<T>>() {

    override fun onSuccess(result: Result<T>) {
        when (result) {
            is Result.Success -> onSuccess.invoke(result.value)
            is Result.Error -> onError.invoke(result.error)
        }
    }

    override fun onError(e: Throwable) {
        // Every Throwable from the stream, whatever its cause, is reported as TimeoutFailure.
        onError.invoke(Failure.TimeoutFailure(e))
    }

}
