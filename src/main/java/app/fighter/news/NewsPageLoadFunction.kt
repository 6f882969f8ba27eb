/*
 * Turns a (page index, guid) pair into the Single that searches that fighter's news page, runs it
 * on the use case's schedulers and wraps it with the view model's addToLoadingState.
 */
package app.fighter.news

import app.common.base.Result
import app.common.model.NewsEntity
import com.ralvilia.fighter.news.FighterNewsViewModel
import io.reactivex.Single
import io.reactivex.functions.Function
import app.common.rx.applySingleSchedulers

class NewsPageLoadFunction(
    private val viewModel: FighterNewsViewModel
) : Function<Pair<Int, String>, Single<Result<List<NewsEntity>>>> {
    override fun apply(t: Pair<Int, String>): Single<Result<List<NewsEntity>>> {
        val useCase = viewModel.fighterNewsUseCase
        val fighterGuid = t.second
        val pageIndex = t.first
        return with(viewModel) {
            // The repository takes the guid first, the reverse of the pair's order.
            useCase.newsRepository.searchNews(fighterGuid, pageIndex).applySingleSchedulers(useCase.schedulerProvider)
                .addToLoadingState()
        }
    }
}
