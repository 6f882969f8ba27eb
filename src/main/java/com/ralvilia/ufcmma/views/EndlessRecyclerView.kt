package com.ralvilia.ufcmma.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.EndlessScrollListener

/**
 * Custom RecyclerView for Endless Scroll
 * Receives listeners methods for loading next items.
 *
 * @property loadMoreEnabled Boolean
 * @property loading Boolean
 * @property onLoadMore Function0<Unit>
 * @property loadMoreThreshold Int
 */
class EndlessRecyclerView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet?,
                                                    defStyleAttr: Int = 0): RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Defaults: load-more off, not loading, no callback, threshold of 5.
     */
    var loadMoreEnabled = false
    var loading = false
    var onLoadMore: (() -> Unit)? = null
    var loadMoreThreshold = 5

    init {
        // The listener is given this view, so paging is configured through the fields above.
        addOnScrollListener(EndlessScrollListener(this))
    }
}
