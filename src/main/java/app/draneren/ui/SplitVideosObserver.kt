package app.draneren.ui

import app.common.model.PlaylistEntity
import app.ui.common.Resource
import com.ralvilia.videos.draneren.DraneRenViewModel

// The first three videos go to the state, the rest to ufcVideos
class SplitVideosObserver(private val viewModel: DraneRenViewModel) : (PlaylistEntity) -> Unit {
    override fun invoke(it: PlaylistEntity) {
        // With 5 videos, 3 go to state and 2 to ufcVideos; with 2, ufcVideos becomes empty.
        val uiVideos = it.videos.take(3)
        viewModel.state.value = Resource.Success(uiVideos)

        viewModel.ufcVideos.value = it.videos.drop(3)
    }
}
