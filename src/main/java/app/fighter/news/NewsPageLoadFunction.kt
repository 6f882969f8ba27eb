package app.fighter.news

import app.common.model.NewsEntity
import com.ralvilia.fighter.news.FighterNewsViewModel
import io.reactivex.Single
import io.reactivex.functions.Function
import x.u.navigationui.c

class NewsPageLoadFunction(
    private val viewModel: FighterNewsViewModel
) : Function<Pair<Int, String>, Single<List<NewsEntity>>> {
    /**
     * Expects the page index first and the guid second, in PageGuidZipper's order; the request
     * counts in the view model's loading state.
     */
    override fun apply(t: Pair<Int, String>): Single<List<NewsEntity>> {
        val useCase = viewModel.fighterNewsUseCase
        val fighterGuid = t.second
        val pageIndex = t.first
        return with(viewModel) {
            c.e(useCase.repository.getFighterNews(fighterGuid, pageIndex), useCase.schedulers)
                .addToLoadingState()
        }
    }
}
