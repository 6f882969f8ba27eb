/*
 * Room row for the venues table, keyed by venue id, with the name stored in a full_name column;
 * the repository writes it after a network fetch and reads it back as a cache.
 */
package app.venue.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "venues")
data class VenueRoomEntity(@PrimaryKey
                           @JvmField
                           val id: Long,
                           @JvmField
                           @ColumnInfo(name = "full_name")
                           val fullName: String,
                           @JvmField
                           val city: String,
                           @JvmField
                           val country: String)
