/*
 * Carries either a success value or a Failure.
 */
package app.common.base

sealed class Result<out T> {
    class Success<out T>(val value: T) : Result<T>() {
        /**
         * Two Successes are equal when their wrapped values are equal, while Error keeps reference
         * equality.
         */
        override fun equals(other: Any?) = (other is Success<*>) && (other.value == value)
        override fun hashCode() = value.hashCode()
    }

    class Error<out T>(val error: Failure) : Result<T>()
}
