/*
 * Sets the view model's viewShown flag to true on a Shown state and ignores every other state.
 */
package app.di.archive

import app.ui.common.ViewState
import com.ralvilia.event.archive.ArchiveViewModel

class ArchiveStateObserver(private val viewModel: ArchiveViewModel) : io.reactivex.functions.Consumer<ViewState> {

    override fun accept(t: ViewState) {
        if (t == ViewState.Shown) {
            viewModel.viewShown.value = true
        }
    }

}
