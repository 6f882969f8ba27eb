package app.drarevex

import com.ralvilia.predictor.drarevex.DrareVexViewModel

import app.common.base.Failure
import app.ui.common.Resource

class ErrorConsumer(private val viewModel: DrareVexViewModel) : (Failure) -> Unit {

  // logs and reports the failure, then publishes an error state
  override fun invoke(it: Failure) {
    // The throwable goes to both calls; state gets only the resource id that errorMessageRes picks
    // for this failure.
    it.throwable.also { throwable ->
      i0.a.a.d.b(throwable)
      d.j.c.k.d.a().b(throwable)
      viewModel.state.j(
        Resource.Error(
          resourceId = viewModel.errorMessageRes(failure = it)
        )
      )
    }
  }

}
