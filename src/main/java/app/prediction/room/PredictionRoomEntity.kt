/*
 * One fight prediction; @JvmField exposes each value as a plain Java field without getters.
 */
package app.prediction.room

data class PredictionRoomEntity(
    @JvmField
    val eventId: Long,
    @JvmField
    val fightId: Long,
    @JvmField
    val fighterPredictedId: Long,
    @JvmField
    val round: Int,
    @JvmField
    val finishType: String
)
