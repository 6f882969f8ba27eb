/*
 * Maps ViewState signals to page-token emissions: Shown resets paging to an empty token; Hidden
 * re-emits the stored token if non-empty.
 */
package app.dorlario

import app.ui.common.ViewState
import com.ralvilia.event.dorlario.DorlaRioViewModel
import io.reactivex.functions.Consumer

class ActionConsumer<T>(private val model: DorlaRioViewModel) : Consumer<T> {
    override fun accept(t: T) {
        // The cast throws ClassCastException if T is not a ViewState.
        when(t as ViewState) {
            ViewState.Shown -> {
                model.currentPageToken = ""
                model.pageTokenSubject.onNext("")
            }
            ViewState.Hidden -> {
                if (model.currentPageToken != "") {
                    model.pageTokenSubject.onNext(model.currentPageToken)
                }
            }
        }
    }
}
