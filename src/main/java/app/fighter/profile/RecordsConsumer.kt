/*
 * Callback that posts each FighterStatsEntity to recordState, which feeds three of the fragment's
 * sections.
 */
package app.fighter.profile

import app.common.model.FighterStatsEntity
import com.ralvilia.fighter.fighterprofile.FighterProfileViewModel

class RecordsConsumer(
  private val viewModel: FighterProfileViewModel
) : (FighterStatsEntity) -> Unit {
  override fun invoke(it: FighterStatsEntity) {
    viewModel.recordState.postValue(it)
  }
}
