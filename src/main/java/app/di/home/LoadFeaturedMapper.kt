/*
 * Ignores its input and returns the galleries request for argument 1, with the galleries use
 * case's scheduler applied.
 */
package app.di.home

import com.ralvilia.main.home.HomeViewModel
import app.common.base.Result
import app.common.model.GalleryEntity
import io.reactivex.Single
import io.reactivex.functions.Function
import app.common.rx.applySingleSchedulers

class LoadFeaturedMapper(private val viewModel: HomeViewModel) : Function<Any, Single<Result<List<GalleryEntity>>>> {

    /**
     * Unlike most loaders here, this Single does not pass through addToLoadingState.
     */
    override fun apply(any: Any) =
        viewModel.galleriesUseCase.let { useCase ->
            applySingleSchedulers(useCase.repository.getGalleries(1), useCase.scheduler)
        }

}
