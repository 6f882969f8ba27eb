package app.common.contract

import a0.c.r
import app.common.base.Result
import app.common.model.NewsEntity

interface NewsRepository {
    fun getLatestNews(page:Int) : r<Result<List<NewsEntity>>>
    /**
     * Search results are paged the same way as the latest news.
     */
    fun searchNews(query: String, page:Int) : r<Result<List<NewsEntity>>>
    fun getNewsArticle(newsId: Long) : r<Result<NewsEntity>>
}
