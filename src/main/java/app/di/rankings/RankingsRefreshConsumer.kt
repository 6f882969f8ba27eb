package app.di.rankings

import a0.c.y.f
import app.ui.common.ViewState
import com.ralvilia.main.rankings.RankingsViewModel

class RankingsRefreshConsumer(val viewModel: RankingsViewModel) : f<ViewState> {
   override fun d(t: ViewState) {
      // Only Shown emits on refreshSubject; every other ViewState is ignored.
      if (t == ViewState.Shown) viewModel.refreshSubject.onNext(Unit)
   }
}
