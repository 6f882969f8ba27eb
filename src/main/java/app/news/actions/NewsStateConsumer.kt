/*
 * Turns ViewState signals into a paging offset on the view model: Hidden adds ten to the offset
 * and Shown resets it to zero, and both then emit the offset on offsetSubject.
 */
package app.news.actions

import app.ui.common.ViewState
import com.ralvilia.news.news.NewsViewModel

class NewsStateConsumer <T : Any>(
    private val viewModel : NewsViewModel
) : io.reactivex.functions.Consumer<T> {
    override fun accept(t: T) {
        // The unchecked cast throws ClassCastException if T is not a ViewState.
        when(t as ViewState) {
            ViewState.Hidden -> {
                viewModel.offset += 1 * 10
                viewModel.offsetSubject.onNext(viewModel.offset)
            }
            ViewState.Shown -> {
                viewModel.offset = 0
                viewModel.offsetSubject.onNext(viewModel.offset)
            }
            else -> {
            }
        }
    }
}
