/*
 * Immutable value of three strings, and equality compares all three fields.
 */
package app.common.model

data class PhotoEntity(
    val title: String,
    val description: String,
    val photoUrl: String,
)
