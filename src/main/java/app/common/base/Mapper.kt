package app.common.base

/**
 * From is contravariant, so a Mapper<Any, X> can stand in where a Mapper<String, X> is expected.
 */
abstract class Mapper<in From, To>
