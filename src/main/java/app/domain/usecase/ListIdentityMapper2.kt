/*
 * Passes a value through unchanged, but throws ClassCastException unless it is a List.
 */
package app.domain.usecase

import io.reactivex.functions.Function

internal object ListIdentityMapper2 : Function<Any, Any> {
    override fun apply(t: Any): Any = t as List<*>
}
