/*
 * Drives list paging from view visibility: Shown resets the saved token and asks for the first
 * page, and Hidden re-emits the saved token if there is one.
 */
package app.videos.list.nav

import app.ui.common.ViewState
import com.ralvilia.videos.videolist.VideosListViewModel
import io.reactivex.functions.Consumer

class VideosListStateObserver<T>(private val viewModel: VideosListViewModel) : Consumer<Any> {
    override fun accept(viewState: Any) {
        when {
            // The cast throws ClassCastException if anything other than a ViewState arrives.
            viewState as ViewState == ViewState.Shown -> {
                viewModel.pageToken = ""
                viewModel.pageTokenSubject.onNext("")
            }
            viewState as ViewState == ViewState.Hidden && viewModel.pageToken != "" -> {
                viewModel.pageTokenSubject.onNext(viewModel.pageToken)
            }
        }
    }
}
