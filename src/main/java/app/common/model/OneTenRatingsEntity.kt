/*
 * Immutable holder pairing a rating with its votes, total votes and a text percentage.
 */
package app.common.model

data class OneTenRatingsEntity(
    val rating: Int,
    val votes: Int,
    val percentage: String,
    val totalVotes: Int,
    val isYourRating: Boolean,
)
