/*
 * Turns a list of related article ids into one combined request for all of their articles, mapped
 * with NewsListMapper and handed with the use case's schedulers to x.u.z.c.e.
 */
package app.news.article

import app.domain.usecase.ArrayToListMapper2
import app.domain.usecase.NewsListMapper
import com.ralvilia.news.article.ArticleViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class ArticlesLoader(private val viewModel: ArticleViewModel) : Function<List<Long>, Any> {
    /**
     * Single.zip succeeds only if every request succeeds, so one failing article fails the whole
     * result.
     */
    override fun apply(relatedArticleIds: List<Long>): Any {
        val relatedArticlesUseCase = viewModel.relatedArticlesUseCase
        // One request per related article, zipped into a single result
        val articles = Single.zip(
                relatedArticleIds.map { relatedArticlesUseCase.repository.getArticle(it) },
                ArrayToListMapper2
        ).h(NewsListMapper)
        return x.u.z.c.e(articles, relatedArticlesUseCase.schedulers)
    }
}
