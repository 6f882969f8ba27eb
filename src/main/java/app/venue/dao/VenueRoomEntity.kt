package app.venue.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by the venue id; all text columns are non-null.
 */
@Entity(tableName = "venues")
data class VenueRoomEntity(@PrimaryKey
                           val id: Long,
                           @ColumnInfo(name = "full_name")
                           val fullName: String,
                           val city: String,
                           val country: String)
