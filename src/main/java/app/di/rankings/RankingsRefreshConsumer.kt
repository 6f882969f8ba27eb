/*
 * Turns view-state events into refresh requests for the rankings view model.
 */
package app.di.rankings

import io.reactivex.functions.Consumer
import app.ui.common.ViewState
import com.ralvilia.main.rankings.RankingsViewModel

class RankingsRefreshConsumer(val viewModel: RankingsViewModel) : Consumer<ViewState> {
   override fun accept(t: ViewState) {
      // Only ViewState.Shown pushes Unit into refreshSubject; every other state emits nothing.
      if (t == ViewState.Shown) viewModel.refreshSubject.onNext(Unit)
   }
}
