/*
 * Ignores its input and gets the rankings Single from the champions use case, then returns
 * whatever Single addToLoadingState gives back for it.
 */
package app.di.home

import com.ralvilia.main.home.HomeViewModel
import app.common.base.Result
import app.common.model.AthleteEntity
import io.reactivex.Single
import io.reactivex.functions.Function

class LoadAllMapper(private val viewModel: HomeViewModel) : Function<Any, Single<Result<List<AthleteEntity>>>> {

    override fun apply(any: Any) =
        viewModel.championsUseCase.getRankings().let { single ->
            viewModel.addToLoadingState(single)
        }

}
