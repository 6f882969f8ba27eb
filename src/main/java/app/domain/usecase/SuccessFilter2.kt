package app.domain.usecase

import app.common.base.Result
import io.reactivex.functions.Predicate

/**
 *    Only allow the actual success value
 */
internal object SuccessFilter2 : Predicate<Any> {
    /**
     * Also rejects values that are not Results. It must run before FightExtractor, whose casts
     * rely on it.
     */
    override fun test(value: Any): Boolean {
        return value is Result.Success<*>
    }

}
