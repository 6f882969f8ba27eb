/*
 * Success callback for the fighter screen: it wraps the loaded athlete in Resource.Success and
 * publishes it to the view model state.
 */
package app.fighter.parent

import app.common.model.AthleteEntity
import app.ui.common.Resource
import com.ralvilia.fighter.parent.FighterParentViewModel

class FighterParentSuccessHandler(private val viewModel: FighterParentViewModel) : ((AthleteEntity) -> Unit) {

    override fun invoke(athleteEntity: AthleteEntity) {
        viewModel.state.setValue(Resource.Success(athleteEntity))
    }
}
