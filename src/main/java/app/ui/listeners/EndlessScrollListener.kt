/*
 * Asks an EndlessRecyclerView for more items when scrolling settles near the end of the list.
 * onScrolled records in loadMoreEnabled whether the last movement was upward. onScrollStateChanged
 * stops while dragging, when that flag is set, or while a load runs. Otherwise it adds
 * loadMoreThreshold to the last visible position (held in firstItemPosition), compares the sum
 * with the item count, and calls onLoadMore if set, marking the view as loading.
 */
package app.ui.listeners

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvilia.ufcmma.views.EndlessRecyclerView

class EndlessScrollListener(private val endlessView: EndlessRecyclerView) : RecyclerView.OnScrollListener() {


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            return
        }

        if (endlessView.loadMoreEnabled) {
            return
        }

        val firstItemPosition = if (endlessView.layoutManager is LinearLayoutManager) {
            (endlessView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        } else {
            (endlessView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        }

        if (endlessView.loading) {
            return
        }

        // Example: with last visible 45, threshold 10 and 50 items, 55 > 50 starts a load; with
        // last visible 35, 45 does not.
        if (firstItemPosition + endlessView.loadMoreThreshold > endlessView.layoutManager!!.itemCount) {
            val onLoadMore = endlessView.onLoadMore
            if (onLoadMore != null) {
                onLoadMore.invoke()
                endlessView.loading = true
            }
        }

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        endlessView.loadMoreEnabled = dy < 0
    }

}
