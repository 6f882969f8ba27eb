/*
 * Callback that posts each loaded FighterRecordEntity to profileState, which fills the fragment's
 * recordsSection.
 */
package app.fighter.profile

import app.common.model.FighterRecordEntity
import com.ralvilia.fighter.fighterprofile.FighterProfileViewModel

class OverviewConsumer(
  private val viewModel: FighterProfileViewModel
) : (FighterRecordEntity) -> Unit {
  override fun invoke(it: FighterRecordEntity) {
    viewModel.profileState.postValue(it)
  }
}
