package app.videos.player

import app.common.model.PlaylistEntity
import com.ralvilia.videos.videoplayer.VideoPlayerViewModel
import io.reactivex.functions.Function

class RelatedVideosFetcher(private val viewModel: VideoPlayerViewModel) :
    Function<Pair<String, String>, Any> {
    /**
     * Fetches the page named by second from the playlist named by first, through
     * addToLoadingState2.
     */
    override fun apply(it: Pair<String, String>) =
        viewModel.addToLoadingState2<PlaylistEntity>(
            viewModel.playlistUseCase.getPlaylistVideos(
                it.first,
                it.second
            )
        )
}
