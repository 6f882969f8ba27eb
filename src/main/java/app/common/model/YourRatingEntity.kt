/*
 * Immutable record of a rating and emoji, tied to an event id and a fight id.
 */
package app.common.model

data class YourRatingEntity(
    val eventId: Long,
    val fightId: Long,
    val rating: Int,
    val emoji: String,
    val hasRated: Boolean,
)
