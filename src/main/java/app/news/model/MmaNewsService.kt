/*
 * Retrofit endpoints that return NewsResponse: a page of MMA news by offset, and a single story by
 * its id.
 */
package app.news.model

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MmaNewsService {

    @GET("mma/news")
    fun getMmaNews(
        @Query("offset") offset: Int
    ): Single<NewsResponse>

    @GET("news/{id}")
    fun getNewsById(@Path("id") id: String): Single<NewsResponse>
}
