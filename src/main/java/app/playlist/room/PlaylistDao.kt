/*
 * Declares RxJava-based storage operations to insert a playlist and to fetch one by id.
 */
package app.playlist.room

import io.reactivex.Completable
import io.reactivex.Single

interface PlaylistDao {

    fun insertPlaylist(playlist: PlaylistRoomEntity): Completable

    fun getPlaylist(id: String): Single<PlaylistRoomEntity>
}
