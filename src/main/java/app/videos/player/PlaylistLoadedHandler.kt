/*
 * Applies each loaded playlist page to the player view model, which keeps the next page token in
 * currentVideoId. While that token is empty, the page counts as the first one: it replaces the
 * stored videos and marks the selected video. Otherwise the page is appended with no indices.
 */
package app.videos.player

import app.common.model.PlaylistEntity
import app.ui.common.Resource
import com.ralvilia.videos.videoplayer.VideoPlayerViewModel

class PlaylistLoadedHandler(private val viewModel: VideoPlayerViewModel) : (PlaylistEntity) -> Unit {
    override fun invoke(playlist: PlaylistEntity) {
        when {
            // An empty later page matches no branch, so only the token below changes.
            playlist.videos.isEmpty() && viewModel.currentVideoId == "" -> {
                viewModel.state.value = Resource.Empty()
            }
            playlist.videos.isNotEmpty() && viewModel.currentVideoId == "" -> {
                viewModel.playlistVideos.removeAll(AlwaysTruePredicate)
                viewModel.playlistVideos.addAll(playlist.videos)
                // For example, if the selected video is third, the indices are 2 and 3; if it is
                // absent, they are -1 and 0.
                val index = playlist.videos.indexOfFirst { it.videoId == viewModel.videoIdSubject.value }
                viewModel.nextVideoState.value = Resource.Success(
                    RelatedVideosModel(
                        playlist.videos,
                        index,
                        index + 1
                    )
                )
            }
            playlist.videos.isNotEmpty() && viewModel.currentVideoId != "" -> {
                viewModel.playlistVideos.addAll(playlist.videos)
                viewModel.nextVideoState.value = Resource.SuccessMore(
                    RelatedVideosModel(
                        playlist.videos,
                        -1,
                        -1
                    )
                )
            }
        }

        viewModel.currentVideoId = playlist.nextPageToken
    }
}
