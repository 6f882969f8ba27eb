package com.ralvilia.ufcmma.views

/**
 * Sets the callback the scroll listener runs when the list nears its end.
 */
fun EndlessRecyclerView.setOnLoadMore(listener: () -> Unit) {
    onLoadMore = listener
}
