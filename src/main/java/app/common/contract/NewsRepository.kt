/*
 * Declares the news source: the latest articles and search results come in numbered pages, and a
 * single article is fetched by id.
 */
package app.common.contract

import io.reactivex.Single
import app.common.base.Result
import app.common.model.NewsEntity

interface NewsRepository {
    fun getLatestNews(page:Int) : Single<Result<List<NewsEntity>>>
    fun searchNews(query: String, page:Int) : Single<Result<List<NewsEntity>>>
    fun getNewsArticle(newsId: Long) : Single<Result<NewsEntity>>
}
