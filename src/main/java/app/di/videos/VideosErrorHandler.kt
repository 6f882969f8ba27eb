package app.di.videos

import app.common.base.Failure
import app.ui.common.Resource
import com.ralvilia.main.videos.VideosViewModel

class VideosErrorHandler(val viewModel: VideosViewModel) : (Failure) -> Unit {
   override fun invoke(failure: Failure) {
      i0.a.a.d_5.b(failure.throwable)
      d.j.c.k.d_2.a().b(failure.throwable)
      // After reporting, a network failure resets state to Idle; any other Failure shows Empty.
      viewModel.state.j(if (failure is Failure.NetworkFailure) Resource.Idle() else Resource.Empty())
   }
}
