/*
 * Picks the news state from the page result and the view model's current pageIndex: an empty
 * result at 0 gives Empty, items at 0 give Success, and items past 0 give SuccessMore.
 */
package app.fighter.news

import app.common.model.NewsEntity
import app.ui.common.Resource
import com.ralvilia.fighter.news.FighterNewsViewModel

class NewsResultHandler(private val viewModel: FighterNewsViewModel) : Function1<List<NewsEntity>, Unit> {
    override fun invoke(result: List<NewsEntity>) {
        if (result.isEmpty() && viewModel.pageIndex == 0) {
            viewModel.state.value = Resource.Empty()
        } else if (result.isNotEmpty() && viewModel.pageIndex == 0) {
            viewModel.state.value = Resource.Success(result)
        } else if (result.isNotEmpty() && viewModel.pageIndex > 0) {
            viewModel.state.value = Resource.SuccessMore(result)
        }
    }
}
