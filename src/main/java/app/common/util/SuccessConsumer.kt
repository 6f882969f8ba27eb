/*
 * Consumer that runs onSuccess only for Success results and drops every Error, together with its
 * Failure, without reporting it.
 */
package app.common.util

import app.common.base.Result
import io.reactivex.functions.Consumer

class SuccessConsumer<T>(private val onSuccess: (T) -> Unit) : Consumer<Result<T>> {
    override fun accept(result: Result<T>) = when (result) {
        is Result.Success -> onSuccess(result.value)
        is Result.Error -> Unit
    }
}
