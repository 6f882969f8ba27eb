/*
 * Same as FightIdLoader: maps an athlete id to getAthleteFights. The Single is passed through
 * viewModel.addToLoadingState so the load is reflected in the view model's loading state.
 */
package app.drarevex

import com.ralvilia.predictor.drarevex.DrareVexViewModel

import app.common.base.Result
import app.common.model.FightEntity
import io.reactivex.Single
import io.reactivex.functions.Function

class FightLoader(private val viewModel: DrareVexViewModel) : Function<Long, Single<Result<List<FightEntity>>>> {

  override fun apply(t: Long): Single<Result<List<FightEntity>>> = t.let { fighterId ->
    viewModel.addToLoadingState(
      viewModel.athleteDrareVexUseCase.getAthleteFights(
        athleteId = fighterId
      )
    )
  }

}
