/*
 * Declares the video source: lists and playlists are fetched by a string playlist id with a result
 * count, single videos by their own id.
 */
package app.common.contract

import io.reactivex.Single
import app.common.base.Result
import app.common.model.PlaylistEntity
import app.common.model.VideoEntity

interface FighterPhotoRepository {
    fun getVideos(playlistId: String, maxResults: Int): Single<Result<List<VideoEntity>>>
    fun getPlaylist(playlistId: String, query: String, maxResults: Int): Single<Result<PlaylistEntity>>
    /**
     * Takes a photo id yet yields a VideoEntity.
     */
    fun getVideo(photoId: String): Single<Result<VideoEntity>>
}
