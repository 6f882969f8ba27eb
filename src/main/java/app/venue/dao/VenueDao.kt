/*
 * Room access to the venues table; a write completes as a Completable and one venue is read by id
 * as a Single.
 */
package app.venue.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@androidx.room.Dao
interface VenueDao {

    /**
     * REPLACE overwrites a row with the same primary key, so refetching a venue refreshes its
     * cached copy.
     */
    @Insert(onConflict = REPLACE)
    fun insertVenue(venueRoomEntity : VenueRoomEntity): Completable

    /**
     * Room signals a missing row as an error on this Single rather than emitting null.
     */
    @Query("SELECT * FROM venues WHERE id = :venueId")
    fun getVenue(venueId: Long): Single<VenueRoomEntity>
}
