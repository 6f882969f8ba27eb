/*
 * Room access to the Rankings table, saving a batch and reading every row.
 */
package app.rankings2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface RankingsDao {
  /**
   * REPLACE overwrites any stored ranking that shares a rankTypeId.
   */
  @Insert(onConflict = REPLACE)
  fun saveRankings(rankings: List<RankingsRoomEntity>) : Completable

  @Query("SELECT * FROM Rankings")
  fun getRankings(): Single<List<RankingsRoomEntity?>>
}
