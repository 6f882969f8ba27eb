/*
 * Sealed set of login outcomes: five singletons carry no data, while only the two failure data
 * classes carry a message string.
 */
package app.common.model

sealed class LoginResult {
    object Idle : LoginResult()
    object Loading : LoginResult()

    data class InvalidCredentials(
        val message: String,
    ) : LoginResult()

    data class LoginFailed(
        val message: String,
    ) : LoginResult()

    object Success : LoginResult()

    object Cancelled : LoginResult()

    object Offline : LoginResult()
}
