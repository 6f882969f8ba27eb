/*
 * Turns an article id into the repository request for that article, passes it with the use case's
 * schedulers to x.u.z.c.e, and wraps the result in the view model's loading state.
 */
package app.news.article

import com.ralvilia.news.article.ArticleViewModel
import io.reactivex.functions.Function

class ArticleFetcher(private val viewModel: ArticleViewModel) : Function<Long, Any> {
	override fun apply(articleId: Long): Any {
		val articleUseCase = viewModel.articleUseCase
		return viewModel.addToLoadingState(
			x.u.z.c.e(articleUseCase.repository.getArticle(articleId), articleUseCase.schedulers)
		)
	}
}
