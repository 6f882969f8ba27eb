/*
 * Ignores its input and returns the favourite-fighter stream from favouriteFighterUseCase without
 * changing it.
 */
package app.di.home

import com.ralvilia.main.home.HomeViewModel
import app.common.base.Result
import app.common.model.AthleteEntity
import io.reactivex.Observable
import io.reactivex.functions.Function

class LoadHomeItemsMapper(private val viewModel: HomeViewModel) : Function<Any, Observable<Result<AthleteEntity>>> {

    override fun apply(any: Any) = viewModel.favouriteFighterUseCase.getFavouriteFighter()

}
