/*
 * Maps a video id to a single-video request from the repository, applies the use case's
 * schedulers, and then passes it through addToLoadingState2.
 */
package app.videos.player

import com.ralvilia.videos.videoplayer.VideoPlayerViewModel
import io.reactivex.functions.Function
import app.common.base.Result
import app.common.model.VideoEntity
import app.common.rx.applySingleSchedulers
import io.reactivex.Single

class VideoByIdLoader(private val viewModel: VideoPlayerViewModel) : Function<String, Single<Result<VideoEntity>>> {
    override fun apply(it: String) = viewModel.addToLoadingState2(viewModel.getVideoUseCase.videosRepository.getVideo(it).applySingleSchedulers(viewModel.getVideoUseCase.schedulerProvider))
}
