/*
 * Player version of the list observer: on Shown it clears the saved token and requests the first
 * page, and on Hidden it re-emits the token if it is not empty.
 */
package app.videos.player

import app.ui.common.ViewState
import com.ralvilia.videos.videoplayer.VideoPlayerViewModel
import io.reactivex.functions.Consumer

class VideoPlayerStateObserver<T>(private val viewModel: VideoPlayerViewModel) : Consumer<Any> {
    override fun accept(viewState: Any) {
        when {
            viewState as ViewState == ViewState.Shown -> {
                viewModel.currentVideoId = ""
                viewModel.pageTokenSubject.onNext("")
            }
            viewState as ViewState == ViewState.Hidden && viewModel.currentVideoId != "" -> {
                viewModel.pageTokenSubject.onNext(viewModel.currentVideoId)
            }
        }
    }
}
