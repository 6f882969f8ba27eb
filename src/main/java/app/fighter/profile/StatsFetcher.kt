/*
 * Maps a fighter id to a FighterStatsEntity result. It calls the stats use case's repository
 * getAthleteDetails, applies that use case's scheduler provider, then wraps the Single with
 * addToLoadingState2.
 */
package app.fighter.profile

import com.ralvilia.fighter.fighterprofile.FighterProfileViewModel
import app.common.base.Result
import app.common.model.FighterStatsEntity
import app.common.rx.applySingleSchedulers
import io.reactivex.Single
import io.reactivex.functions.Function

class StatsFetcher(
  private val viewModel: FighterProfileViewModel
) : Function<Long, Single<Result<FighterStatsEntity>>> {
  override fun apply(t: Long): Single<Result<FighterStatsEntity>> {
    val useCase = viewModel.athleteStatsUseCase
    return viewModel.addToLoadingState2(useCase.athleteRepository.getAthleteDetails(t).applySingleSchedulers(useCase.schedulerProvider))
  }
}
