package app.di.rankings

import a0.c.y.i
import com.ralvilia.main.rankings.RankingsViewModel

class RankingsRefreshMapper(val viewModel: RankingsViewModel) : i<Boolean, Any> {
   override fun apply(t: Boolean): Any {
      // Inverted: an input of true disables the repository, false enables it.
      return viewModel.rankingsTypeUseCase.repository.setEnabled(!t)
   }
}
