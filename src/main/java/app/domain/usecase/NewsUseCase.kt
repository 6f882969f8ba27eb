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
class NewsUseCase(private val newsRepository: NewsRepository,
                  private val schedulerProvider: Streams) {
    /** The names the view models read. */
    val repository get() = newsRepository
    val schedulers get() = schedulerProvider
    val scheduler get() = schedulerProvider

    /** The articles with these ids in their order, on the app's schedulers; an article that fails is left out. */
    operator fun invoke(articleIds: List<Long>): Single<Result<List<NewsEntity>>> =
        Single.zip(articleIds.map { newsRepository.getNewsArticle(it) }, ArrayToListMapper2)
            .map { NewsListMapper.apply(it as List<Result<NewsEntity>>) }
            .applySingleSchedulers(schedulerProvider)
}
