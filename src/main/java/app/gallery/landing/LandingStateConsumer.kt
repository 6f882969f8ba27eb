package app.gallery.landing

import com.ralvilia.galleries.landing.GalleryLandingViewModel
import app.ui.common.ViewState
import io.reactivex.functions.Consumer

class LandingStateConsumer(
        private val viewModel: GalleryLandingViewModel
) : Consumer<ViewState> {
    override fun accept(viewState: ViewState) {
        // Shown restarts paging at the first page, Hidden moves on to the next one
        when (viewState) {
            ViewState.Shown -> {
                viewModel.currentPage = 1
                viewModel.pageSubject.onNext(1)
            }
            // Pre-increment, so the new value is passed on. After Shown sets page 1, the first
            // Hidden passes 2.
            ViewState.Hidden -> viewModel.pageSubject.onNext(++viewModel.currentPage)
        }
    }
}
