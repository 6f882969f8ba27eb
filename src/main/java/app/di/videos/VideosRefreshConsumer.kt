package app.di.videos

import a0.c.y.f
import app.ui.common.ViewState
import com.ralvilia.main.videos.VideosViewModel

class VideosRefreshConsumer(val viewModel: VideosViewModel) : f<ViewState> {
   override fun d(t: ViewState) {
      // Only Shown emits on refreshSubject; any other ViewState does nothing.
      if (t == ViewState.Shown) viewModel.refreshSubject.onNext(Unit)
   }
}
