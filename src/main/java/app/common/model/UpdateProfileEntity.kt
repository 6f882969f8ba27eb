/*
 * Profile changes where every field is nullable, unlike the non-null fields of UserEntity.
 */
package app.common.model

data class UpdateProfileEntity constructor(
    val firstName: String?,
    val lastName: String?,
    val profilePicture: String?,
    val gender: Gender?,
    val country: String?
)
