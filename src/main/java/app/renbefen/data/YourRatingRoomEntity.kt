/*
 * A rating and emoji for one fight, with fields exposed to Java through @JvmField.
 */
package app.renbefen.data

data class YourRatingRoomEntity(
    @JvmField
    val fightId: Long,
    @JvmField
    val eventId: Long,
    @JvmField
    val rating: Int,
    @JvmField
    val emoji: String
)
