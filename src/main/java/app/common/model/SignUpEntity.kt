package app.common.model

/**
 * Entity model holding the values entered when signing up.
 */
data class SignUpEntity(
  val email: String?,
  val password: String?,
  val verifyPassword: String?,
  val firstName: String?,
  val lastName: String?,
  val profilePicture: String?,
  val gender: Gender?,
  val country: String?
)
