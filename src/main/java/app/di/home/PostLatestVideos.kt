package app.di.home

import app.common.model.PlaylistEntity
import com.ralvilia.main.home.HomeViewModel

class PostLatestVideos(private val viewModel: HomeViewModel) : (PlaylistEntity) -> Unit {

    /**
     * Posts at most four videos, as the video hub's previews do.
     */
    override fun invoke(playlist: PlaylistEntity) {
        viewModel.playlistItems.value = playlist.videos.take(4)
    }

}
