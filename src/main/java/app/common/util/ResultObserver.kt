/*
 * Routes each Result emitted by an Observable to onSuccess or onError, and wraps any stream
 * Throwable as Failure.TimeoutFailure.
 */
package app.common.util

import app.common.base.Failure
import app.common.base.Result
import io.reactivex.observers.DisposableObserver

class ResultObserver<T>(
        private val onSuccess: (T) -> Unit,
        private val onError: (Failure) -> Unit
) : DisposableObserver<Result<T>>() {

    /**
     * Completion triggers no callback, so callers are not told that the stream ended.
     */
    override fun onComplete() {
    }

    override fun onNext(result: Result<T>) {
        when (result) {
            is Result.Success -> onSuccess.invoke(result.value)
            is Result.Error -> onError.invoke(result.error)
        }
    }

    override fun onError(e: Throwable) {
        onError.invoke(Failure.TimeoutFailure(e))
    }

}
