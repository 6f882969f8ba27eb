package app.common.base

/**
 * From is contravariant, so a Mapper<Any, X> can stand in where a Mapper<String, X> is expected.
 */
abstract class Mapper<in From, To> {

    /**
     * Maps one value. Subclasses that map this way override it; the ones that only carry other
     * mapping functions leave it, and calling it on them throws.
     */
    open fun mapFrom(from: From): To =
        throw UnsupportedOperationException("${javaClass.simpleName} does not override mapFrom")
}
