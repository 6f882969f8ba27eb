/*
 * Fetches one page of a playlist from the repository and applies the scheduler provider's
 * threading to it.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.contract.FighterPhotoRepository
import app.common.base.Result
import app.common.model.PlaylistEntity
import app.common.rx.applySingleSchedulers
import io.reactivex.Single

class PlaylistVideosUseCase(private val videosRepository: FighterPhotoRepository, private val schedulerProvider: Streams) {

    /**
     * When the caller omits them, maxResults defaults to 11 and pageToken to an empty string.
     */
    fun getPlaylistVideos(playlistId: String, pageToken: String = "", maxResults: Int = 11): Single<Result<PlaylistEntity>> =
            videosRepository.getPlaylist(playlistId, pageToken, maxResults).applySingleSchedulers(schedulerProvider)
}
