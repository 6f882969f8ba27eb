/*
 * Publishes the loaded related articles to the view model's relatedArticles holder for its
 * observers.
 */
package app.news.article

import app.common.model.NewsEntity
import com.ralvilia.news.article.ArticleViewModel

class ArticlesUpdater(private val viewModel: ArticleViewModel) : (List<NewsEntity>) -> Unit {
    override fun invoke(articles: List<NewsEntity>) {
        viewModel.relatedArticles.setValue(articles)
    }
}
