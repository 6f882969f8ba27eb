/*
 * Same filtering as SuccessConsumer, but with an else branch, so any Result that is not a Success,
 * Error included, is ignored.
 */
package app.common.util

import app.common.base.Result
import io.reactivex.functions.Consumer

class SuccessConsumerAlt<T>(private val onSuccess:(T) -> Unit) : Consumer<Result<T>> {
    override fun accept(result: Result<T>) = when(result) {
        is Result.Success -> onSuccess(result.value)
        else -> Unit
    }
}
