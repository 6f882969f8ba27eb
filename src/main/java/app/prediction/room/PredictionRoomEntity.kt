package app.prediction.room

/**
 * A prediction is keyed by event and fight; it holds the predicted fighter, round and finish type.
 */
data class PredictionRoomEntity(
    val eventId: Long,
    val fightId: Long,
    val fighterPredictedId: Long,
    val round: Int,
    val finishType: String
)
