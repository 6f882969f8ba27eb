package app.domain.usecase

import io.reactivex.Single
import app.common.rx.applySingleSchedulers
import app.common.model.NewsEntity
import app.common.base.Result
import app.common.base.Streams
import app.common.contract.NewsRepository

/**
 * Holds the news repository and the scheduler provider, and declares no methods.
 */
class NewsFeedUseCase(private val newsRepository: NewsRepository,
                      private val schedulerProvider: Streams) {
    /** The names the view models read. */
    val repository get() = newsRepository
    val schedulers get() = schedulerProvider
    val scheduler get() = schedulerProvider

    /** The article with this id, on the app's schedulers. */
    operator fun invoke(articleId: Long): Single<Result<NewsEntity>> =
        newsRepository.getNewsArticle(articleId).applySingleSchedulers(schedulerProvider)
}
