package app.renbefen.data

/**
 * One stored rating per fight and event, holding the rating value and its emoji.
 */
data class YourRatingRoomEntity(
    val fightId: Long,
    val eventId: Long,
    val rating: Int,
    val emoji: String
)
