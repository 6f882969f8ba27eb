package app.fighter.profile

import com.ralvilia.fighter.fighterprofile.FighterProfileViewModel
import io.reactivex.functions.Function

class StatsFetcher(
  private val viewModel: FighterProfileViewModel
) : Function<Long, Any> {
  /**
   * Gets stats for this id from the repository, using the use case's schedulers.
   */
  override fun apply(t: Long): Any {
    val useCase = viewModel.athleteStatsUseCase
    return viewModel.addToLoadingState2(x.u.z.c.e(useCase.repository.getStats(t), useCase.schedulers))
  }
}
