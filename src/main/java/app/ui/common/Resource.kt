/*
 * Sealed set of states for loaded data: success, success with more data, an integer error,
 * loading, empty and idle.
 */
package app.ui.common

sealed class Resource<T> {
    data class Success<T>(var data: T) : Resource<T>()
    data class Error<T>(val errorMessage: Int) : Resource<T>()
    data class Loading<T>(val isLoading: Boolean) : Resource<T>()
    class Empty<T> : Resource<T>()
    data class SuccessMore<T>(var data: T) : Resource<T>()
    class Idle<T> : Resource<T>()
}
