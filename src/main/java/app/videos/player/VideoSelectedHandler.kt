/*
 * Publishes a loaded video to the view model state as a successful resource.
 */
package app.videos.player

import app.common.model.VideoEntity
import app.ui.common.Resource
import com.ralvilia.videos.videoplayer.VideoPlayerViewModel

class VideoSelectedHandler(private val viewModel: VideoPlayerViewModel) : (VideoEntity) -> Unit {
    override fun invoke(video: VideoEntity) {
        viewModel.state.value = Resource.Success(video)
    }
}
