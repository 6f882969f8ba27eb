/*
 * Maps a fighter id to the athlete lookup from athleteUseCase, passed through addToLoadingState2
 * before the caller subscribes.
 */
package app.fighter.profile

import com.ralvilia.fighter.fighterprofile.FighterProfileViewModel
import app.common.base.Result
import app.common.model.AthleteEntity
import io.reactivex.Single
import io.reactivex.functions.Function

class FighterStatsMapper(
  private val viewModel: FighterProfileViewModel
) : Function<Long, Single<Result<AthleteEntity>>> {
  override fun apply(it: Long) = viewModel.addToLoadingState2(viewModel.athleteUseCase.getAthlete(it))
}
