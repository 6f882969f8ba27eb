/*
 * Immutable user profile whose fields are all non-null, including gender and the subscription
 * flag.
 */
package app.common.model

data class UserEntity constructor(
    val email: String, val firstName: String, val lastName: String, val profilePicture: String,
    val gender: Gender, val country: String, val isSubscribed: Boolean
)
