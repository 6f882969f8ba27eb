/*
 * Maps each Boolean to the Completable that rankingsTypeUseCase.save returns.
 */
package app.di.rankings

import io.reactivex.Completable
import io.reactivex.functions.Function
import com.ralvilia.main.rankings.RankingsViewModel

class RankingsRefreshMapper(val viewModel: RankingsViewModel) : Function<Boolean, Completable> {
   override fun apply(t: Boolean): Completable {
      // The value is inverted before saving, so true stores false and false stores true.
      return viewModel.rankingsTypeUseCase.save(!t)
   }
}
