package app.filter

import a0.c.y.a
import app.ui.common.Resource
import com.ralvilia.main.filter.FilterViewModel

class NotifyIdleAction(private val viewModel: FilterViewModel) : a {
    override fun run() {
        // Posting Empty makes FilterFragment dismiss the sheet once the reset save completes.
        viewModel.state.j(Resource.Empty())
    }
}
