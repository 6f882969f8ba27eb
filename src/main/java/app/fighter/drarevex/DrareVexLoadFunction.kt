/*
 * Maps a fighter id to the Single that loads that athlete's fights; with(viewModel) puts the view
 * model's use case and addToLoadingState in scope.
 */
package app.fighter.drarevex

import app.common.base.Result
import app.common.model.FightEntity
import com.ralvilia.fighter.drarevex.DrareVexViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class DrareVexLoadFunction(private val viewModel: DrareVexViewModel) : Function<Long, Single<Result<List<FightEntity>>>> {
    override fun apply(t: Long): Single<Result<List<FightEntity>>> {
        return with(viewModel) {
            athleteDrareVexUseCase.getAthleteFights(t)
                .addToLoadingState()
        }
    }
}
