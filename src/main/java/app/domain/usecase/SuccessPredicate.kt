package app.domain.usecase

import app.common.base.Result
import io.reactivex.functions.Predicate

/**
 *    Only allow the actual success value
 */
internal object SuccessPredicate : Predicate<Any> {
    /**
     * Also rejects values that are not Results. It must run before SuccessToFightMapper, whose
     * casts rely on it.
     */
    override fun test(value: Any): Boolean {
        return value is Result.Success<*>
    }

}
