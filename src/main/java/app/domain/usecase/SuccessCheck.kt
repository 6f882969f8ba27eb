/*
 * Lets only Result.Success values through, whatever their payload, so errors are dropped from the
 * filtered stream.
 */
package app.domain.usecase

import app.common.base.Result
import io.reactivex.functions.Predicate

internal object SuccessCheck : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return value is Result.Success<*>
    }

}
