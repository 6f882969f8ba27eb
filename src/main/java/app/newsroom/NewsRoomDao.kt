/*
 * Room access to cached news rows: reads one row by its primary key, or inserts a row.
 */
package app.newsroom

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface NewsRoomDao {

    /**
     * As a Room Single, this signals an error instead of emitting null when no row has the id.
     */
    @Query("select * from ROOM_NEWSROOM where id = :id")
    fun getById(id: Long): Single<NewsRoomEntity>
    
    /**
     * REPLACE means inserting an id that already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(newsRoomEntity: NewsRoomEntity): Completable
}
