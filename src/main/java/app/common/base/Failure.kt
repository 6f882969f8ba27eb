/*
 * Sorts a Throwable into one of four failure kinds, so callers can branch on the kind and still
 * keep the cause.
 */
package app.common.base

sealed class Failure(val throwable: Throwable) {

    class NetworkFailure(throwable: Throwable) : Failure(throwable)

    class ServerFailure(throwable: Throwable) : Failure(throwable)

    class TimeoutFailure(throwable: Throwable) : Failure(throwable)

    class UnknownFailure(throwable: Throwable) : Failure(throwable)
}
