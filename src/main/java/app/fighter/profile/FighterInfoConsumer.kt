/*
 * Success callback that wraps the loaded AthleteEntity in Resource.Success on state, where the
 * fragment renders it as the profile row.
 */
package app.fighter.profile

import app.common.model.AthleteEntity
import app.ui.common.Resource
import com.ralvilia.fighter.fighterprofile.FighterProfileViewModel

class FighterInfoConsumer(
  private val viewModel: FighterProfileViewModel
) : (AthleteEntity) -> Unit {
  override fun invoke(it: AthleteEntity) {
    viewModel.state.postValue(Resource.Success(it))
  }
}
