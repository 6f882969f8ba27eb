/*
 * Retrofit endpoint for one page of the news feed; the fixed query string is sent as written, and
 * categories and offset are added as query parameters.
 */
package app.news.model

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsFeedService {
    @GET("now?content=story&blog&recap&theundefeated&fivethirtyeight&video&enable=peers&header")
    fun fetchNewsPage(
        @Query("contentcategories") categories: String,
        @Query("offset") offset: Int
    ): Single<NewsFighterResponse>

}
