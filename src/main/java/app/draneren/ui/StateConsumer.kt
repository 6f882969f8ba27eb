/*
 * Consumer that casts each value to ViewState and, on Shown, passes viewModel.refreshSubject to
 * ViewUtils.emitEmpty; values of other types make the cast throw.
 */
package app.draneren.ui

import app.util.ViewUtils
import app.ui.common.ViewState
import com.ralvilia.videos.draneren.DraneRenViewModel
import io.reactivex.functions.Consumer

class StateConsumer<T>(private val viewModel: DraneRenViewModel) : Consumer<T> {
    override fun accept(it: T) {
        if (it as ViewState == ViewState.Shown)
            ViewUtils.emitEmpty(viewModel.refreshSubject)
    }
}
