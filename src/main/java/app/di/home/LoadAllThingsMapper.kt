/*
 * Ignores its input and builds the latest-news request for page 0 from the news use case's
 * repository. It applies that use case's schedulers and then passes the Single to
 * addToLoadingState.
 */
package app.di.home

import com.ralvilia.main.home.HomeViewModel
import app.common.base.Result
import app.common.model.NewsEntity
import io.reactivex.Single
import io.reactivex.functions.Function
import app.common.rx.applySingleSchedulers

class LoadAllThingsMapper(private val viewModel: HomeViewModel) : Function<Any, Single<Result<List<NewsEntity>>>> {

    override fun apply(any: Any): Single<Result<List<NewsEntity>>> {
        // The schedulers are applied first, so the Single handed to addToLoadingState already has
        // them attached.
        return viewModel.newsUseCase.let { useCase ->
                                        applySingleSchedulers(useCase.newsRepository.getLatestNews(0), useCase.schedulerProvider)
                                    }
                                    .let { single ->
                                        viewModel.addToLoadingState(single)
                                    }
    }

}
