package app.di.home

import com.ralvilia.main.home.HomeViewModel
import io.reactivex.functions.Function

class LoadHomeItemsMapper(private val viewModel: HomeViewModel) : Function<Any, Any> {

    /**
     * The input is ignored; each upstream emission asks for the favourite fighters again.
     */
    override fun apply(any: Any) = viewModel.favouriteFighterUseCase.getFavouriteFighters()

}
