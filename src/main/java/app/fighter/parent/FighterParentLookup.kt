package app.fighter.parent

import com.ralvilia.fighter.parent.FighterParentViewModel
import io.reactivex.functions.Function

class FighterParentLookup(val viewModel: FighterParentViewModel) : Function<Long,Any> {

    /**
     * Passes the use-case result for this athlete id through addToLoadingState2.
     */
    override fun apply(athleteId: Long) = viewModel.addToLoadingState2(viewModel.athleteUseCase.execute(athleteId))

}
