/*
 * Room access to the Athlete table, with writes as Completable and reads as Single.
 */
package app.athletes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface AthleteDao {
  /**
   * REPLACE means saving an athlete whose id already exists overwrites that row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAthlete(athlete: AthleteRoomEntity): Completable

  @Query("SELECT * FROM Athlete WHERE id = :id")
  fun getAthleteById(id: Long): Single<AthleteRoomEntity>
}
