/*
 * Completion callback for reset that sets the filter view model's state to Resource.Empty, which
 * dismisses the sheet.
 */
package app.filter

import io.reactivex.functions.Action
import app.ui.common.Resource
import com.ralvilia.main.filter.FilterViewModel

class NotifyIdleAction(private val viewModel: FilterViewModel) : Action {
    override fun run() {
        viewModel.state.setValue(Resource.Empty())
    }
}
