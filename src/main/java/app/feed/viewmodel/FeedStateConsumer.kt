/*
 * Turns feed visibility changes into requests. Shown fires refreshSubject to reload, Hidden pushes
 * the stored pageToken into pageTokenSubject only when it is not empty, and any other state does
 * nothing.
 */
package app.feed.viewmodel

import app.ui.common.ViewState
import app.util.emitEmpty
import com.ralvilia.social.feed.FeedViewModel
import io.reactivex.functions.Consumer

class FeedStateConsumer(
    private val viewModel: FeedViewModel,
) : Consumer<ViewState> {

    override fun accept(visibility: ViewState) {
        when (visibility) {
            ViewState.Shown -> viewModel.refreshSubject.emitEmpty()
            ViewState.Hidden -> if (viewModel.pageToken != "") {
                viewModel.pageTokenSubject.onNext(viewModel.pageToken)
            }
            else -> Unit
        }
    }
}
