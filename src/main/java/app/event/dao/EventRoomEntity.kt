/*
 * Room table row for one event, with times stored as epoch millis and state and competition stored
 * as string codes. @JvmField exposes plain fields to Java, and id is the primary key.
 */
package app.event.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class EventRoomEntity(
    @JvmField
    @PrimaryKey
    val id: Long,
    @JvmField
    val name: String,
    @JvmField
    val mainFight: String,
    @JvmField
    val startDate: Long,
    @JvmField
    val endDate: Long,
    @JvmField
    val year: Int,
    @JvmField
    val lastUpdatedAt: Long,
    @JvmField
    val imageUrl: String,
    @JvmField
    val eventState: String,
    @JvmField
    val hasBeenCanceled: Boolean = false,
    @JvmField
    val hasBeenPostponed: Boolean = false,
    @JvmField
    val venueId: Long,
    @JvmField
    val competition: String
)
