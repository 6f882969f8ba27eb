/*
 * Keeps only the successful news Results and unwraps them into one success list.
 */
package app.domain.usecase

import io.reactivex.functions.Function
import app.common.base.Result
import app.common.model.NewsEntity
import app.common.util.success

object NewsListMapper : Function<List<Result<NewsEntity>>, Result<List<NewsEntity>>> {
    override fun apply(newsPage: List<Result<NewsEntity>>) : Result<List<NewsEntity>> {
        // For example, Success(a), Error and Success(b) become Success([a, b]); an empty or
        // all-failed input becomes a success with an empty list.
        return newsPage.filterIsInstance<Result.Success<NewsEntity>>()
            .map { newsResult -> newsResult.value }
            .toList().success()
    }
}
