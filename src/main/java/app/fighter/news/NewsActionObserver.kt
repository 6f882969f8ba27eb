/*
 * Turns list actions into page requests on the view model: Shown restarts at page 0, Hidden moves
 * to the next page, and any other ViewState is ignored.
 */
package app.fighter.news

import app.ui.common.ViewState
import com.ralvilia.fighter.news.FighterNewsViewModel
import io.reactivex.functions.Consumer

class NewsActionObserver(private val viewModel: FighterNewsViewModel) : Consumer<ViewState> {
    override fun accept(t: ViewState) {
        when (t) {
            ViewState.Shown -> {
                viewModel.pageIndex = 0
                viewModel.pageSubject.onNext(0)
            }
            ViewState.Hidden -> {
                // Pages are requested in steps of ten
                viewModel.pageIndex = viewModel.pageIndex + 10
                // From pageIndex 20, Hidden sets 30 and emits 30.
                viewModel.pageSubject.onNext(viewModel.pageIndex)
            }
            else -> Unit
        }
    }
}
