/*
 * Converts view-state events into refresh requests for the videos view model.
 */
package app.di.videos

import io.reactivex.functions.Consumer
import app.ui.common.ViewState
import com.ralvilia.main.videos.VideosViewModel

class VideosRefreshConsumer(val viewModel: VideosViewModel) : Consumer<ViewState> {
   override fun accept(t: ViewState) {
      // Only ViewState.Shown emits Unit on refreshSubject; other states are dropped.
      if (t == ViewState.Shown) viewModel.refreshSubject.onNext(Unit)
   }
}
