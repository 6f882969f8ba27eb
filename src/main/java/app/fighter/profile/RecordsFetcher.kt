package app.fighter.profile

import com.ralvilia.fighter.fighterprofile.FighterProfileViewModel
import io.reactivex.functions.Function

class RecordsFetcher(
  private val viewModel: FighterProfileViewModel
) : Function<Long, Any> {
  override fun apply(it: Long): Any {
    val useCase = viewModel.athleteRecordUseCase
    // Gets the record for this id from the repository, using the use case's schedulers.
    return viewModel.addToLoadingState2(x.u.z.c.e(useCase.repository.getRecord(it), useCase.schedulers))
  }
}
