/*
 * Turns a (playlist id, page token) pair, such as one built by PlaylistPageZip, into a playlist
 * page request passed through the view model's addToLoadingState2.
 */
package app.videos.player

import app.common.model.PlaylistEntity
import com.ralvilia.videos.videoplayer.VideoPlayerViewModel
import io.reactivex.functions.Function
import app.common.base.Result
import io.reactivex.Single

class RelatedVideosFetcher(private val viewModel: VideoPlayerViewModel) :
    Function<Pair<String, String>, Single<Result<PlaylistEntity>>> {
    override fun apply(it: Pair<String, String>) =
        viewModel.addToLoadingState2<Result<PlaylistEntity>>(
            viewModel.getPlaylistUseCase.getPlaylistVideos(
                it.first,
                it.second
            )
        )
}
