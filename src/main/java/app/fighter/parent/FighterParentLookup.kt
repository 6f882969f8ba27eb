/*
 * Maps an athlete id to a Single that fetches the athlete through the view model's use case,
 * passed through addToLoadingState2 before it is returned.
 */
package app.fighter.parent

import com.ralvilia.fighter.parent.FighterParentViewModel
import app.common.base.Result
import app.common.model.AthleteEntity
import io.reactivex.Single
import io.reactivex.functions.Function

class FighterParentLookup(val viewModel: FighterParentViewModel) : Function<Long, Single<Result<AthleteEntity>>> {

    override fun apply(athleteId: Long) = viewModel.addToLoadingState2(viewModel.athleteUseCase.getAthlete(athleteId))

}
