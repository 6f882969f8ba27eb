package app.di.home

import com.ralvilia.main.home.HomeViewModel
import io.reactivex.functions.Function

class LoadAllMapper(private val viewModel: HomeViewModel) : Function<Any, Any> {

    /**
     * The input is ignored; the champions request is registered with the loading state first.
     */
    override fun apply(any: Any) =
        viewModel.championsUseCase.getChampions().let { single ->
            viewModel.addToLoadingState(single)
        }

}
