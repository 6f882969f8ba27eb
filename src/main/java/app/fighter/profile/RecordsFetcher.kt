/*
 * Maps a fighter id to a FighterRecordEntity result. It calls the record use case's repository
 * getAthleteStats, applies that use case's scheduler provider, then wraps the Single with
 * addToLoadingState2.
 */
package app.fighter.profile

import com.ralvilia.fighter.fighterprofile.FighterProfileViewModel
import app.common.base.Result
import app.common.model.FighterRecordEntity
import app.common.rx.applySingleSchedulers
import io.reactivex.Single
import io.reactivex.functions.Function

class RecordsFetcher(
  private val viewModel: FighterProfileViewModel
) : Function<Long, Single<Result<FighterRecordEntity>>> {
  override fun apply(it: Long): Single<Result<FighterRecordEntity>> {
    val useCase = viewModel.athleteRecordUseCase
    return viewModel.addToLoadingState2(useCase.athleteRepository.getAthleteStats(it).applySingleSchedulers(useCase.schedulerProvider))
  }
}
