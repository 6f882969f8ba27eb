package app.di.home

import com.ralvilia.main.home.HomeViewModel
import io.reactivex.functions.Function
import x.u.navigationui.c

class LoadFeaturedMapper(private val viewModel: HomeViewModel) : Function<Any, Any> {

    override fun apply(any: Any) =
        viewModel.galleriesUseCase.let { useCase ->
            c.e(useCase.repository.getLatestGalleries(1), useCase.schedulerProvider)
        }

}
