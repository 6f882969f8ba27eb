package app.event.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class EventRoomEntity(
    @PrimaryKey
    val id: Long,
    val name: String,
    val mainFight: String,
    val startDate: Long,
    val endDate: Long,
    val year: Int,
    val lastUpdatedAt: Long,
    val imageUrl: String,
    val eventState: String,
    val hasBeenCanceled: Boolean = false,
    val hasBeenPostponed: Boolean = false,
    val venueId: Long,
    val competition: String
)
