package app.drarevex

import com.ralvilia.predictor.drarevex.DrareVexViewModel

import app.common.base.Failure
import app.ui.common.Resource

class ErrorHandler(
  private val viewModel: DrareVexViewModel
) : (Failure) -> Unit {

  // logs and reports the failure, then publishes an error state
  override fun invoke(it: Failure) {
    i0.a.a.d.b(it.throwable)
    d.j.c.k.d.a().b(it.throwable)
    // Only a message resource id, chosen from the failure, reaches state. The throwable goes only
    // to the two calls above.
    viewModel.state.j(
      Resource.Error(
        resourceId = viewModel.errorMessageRes(
          failure = it
        )
      )
    )
  }

}
