package app.album.nav

import app.ui.common.ViewState
import com.ralvilia.galleries.album.AlbumViewModel
import io.reactivex.functions.Consumer

class AlbumRefreshObserver<T>(private val viewModel: AlbumViewModel) : Consumer<ViewState> {

    // Re-emits the current value when the view is shown again
    override fun accept(viewState: ViewState) {
        if (viewState == ViewState.Shown) {
            // Nothing is emitted while the subject holds no value; otherwise the held value is
            // sent again.
            viewModel.refreshSubject.value?.let {
                viewModel.refreshSubject.onNext(it)
            }
        }
    }
}
