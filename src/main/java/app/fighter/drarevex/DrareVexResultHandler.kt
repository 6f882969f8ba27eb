/*
 * Turns a loaded fights list into view model state: Success for a non-empty list, Empty for an
 * empty one, which the fragment shows as the empty view.
 */
package app.fighter.drarevex

import app.common.model.FightEntity
import app.ui.common.Resource
import com.ralvilia.fighter.drarevex.DrareVexViewModel

class DrareVexResultHandler(private val viewModel: DrareVexViewModel) : Function1<List<FightEntity>, Unit> {
    override fun invoke(result: List<FightEntity>) {
        if (result.isNotEmpty()) {
            viewModel.state.value = Resource.Success(result)
        } else {
            viewModel.state.value = Resource.Empty()
        }
    }
}
