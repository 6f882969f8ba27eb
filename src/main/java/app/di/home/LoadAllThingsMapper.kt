package app.di.home

import com.ralvilia.main.home.HomeViewModel
import io.reactivex.functions.Function
import x.u.navigationui.c

class LoadAllThingsMapper(private val viewModel: HomeViewModel) : Function<Any, Any> {

    /**
     * The input is ignored; news page 0 is requested and registered with addToLoadingState, and
     * that call's return value is passed on.
     */
    override fun apply(any: Any): Any {
        return viewModel.newsUseCase.let { useCase ->
                                        c.e(useCase.repository.getNews(0), useCase.schedulerProvider)
                                    }
                                    .let { single ->
                                        viewModel.addToLoadingState(single)
                                    }
    }

}
