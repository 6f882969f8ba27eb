package app.draneren.ui

import app.common.base.Failure
import app.ui.common.Resource
import com.ralvilia.videos.draneren.DraneRenViewModel

class ErrorStateMapper(private val viewModel: DraneRenViewModel) : (Failure) -> Unit {
    /**
     * Both calls run before the state changes.
     */
    override fun invoke(error: Failure) {
        d.j.c.k.d_2.a().b(error.throwable)
        i0.a.a.d_5.b(error.throwable)
        // Network failures go back to Idle; every other failure shows Empty.
        viewModel.state.value = if (error is Failure.NetworkFailure) Resource.Idle() else Resource.Empty()
    }
}
