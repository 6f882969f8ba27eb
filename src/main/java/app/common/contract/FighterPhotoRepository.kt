package app.common.contract

import a0.c.r
import app.common.base.Result
import app.common.model.PlaylistEntity
import app.common.model.VideoEntity

interface FighterPhotoRepository {
    /**
     * maxResults limits how many videos a single call returns.
     */
    fun getVideos(playlistId: String, maxResults: Int): r<Result<List<VideoEntity>>>
    fun getPlaylist(playlistId: String, query: String, maxResults: Int): r<Result<PlaylistEntity>>
    fun getVideo(photoId: String): r<Result<VideoEntity>>
}
