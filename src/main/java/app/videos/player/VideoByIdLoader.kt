package app.videos.player

import com.ralvilia.videos.videoplayer.VideoPlayerViewModel
import io.reactivex.functions.Function

class VideoByIdLoader(private val viewModel: VideoPlayerViewModel) : Function<String, Any> {
    /**
     * Loads the video for each emitted id.
     */
    override fun apply(it: String) = viewModel.addToLoadingState2(viewModel.videoUseCase.getVideoById(it))
}
